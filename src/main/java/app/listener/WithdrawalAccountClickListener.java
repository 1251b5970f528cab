/*
 * Debounced click handler on the withdrawal screen that passes the click straight to the
 * activity's onViewClicked, which chooses the action by the clicked view.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obdelia.literature.view.activity.WithdrawalActivity;
import com.obdelia.literature.view.activity.WithdrawalActivity_ViewBinding;

/**
 * 提现页点击监听器
 */
public class WithdrawalAccountClickListener extends DebouncingOnClickListener {

    public final WithdrawalActivity_ViewBinding binding;
    public final WithdrawalActivity activity;

    public WithdrawalAccountClickListener(WithdrawalActivity_ViewBinding binding, WithdrawalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debouncing base class calls this once for a quick burst of taps, so a double tap does
     * not act twice.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
