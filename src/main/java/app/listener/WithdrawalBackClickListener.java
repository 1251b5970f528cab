/*
 * Debounced click handler on the withdrawal screen; the activity's onViewClicked decides from the
 * clicked view what happens.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obdelia.literature.view.activity.WithdrawalActivity;
import com.obdelia.literature.view.activity.WithdrawalActivity_ViewBinding;

/**
 * 提现页点击监听器
 */
public class WithdrawalBackClickListener extends DebouncingOnClickListener {

    public final WithdrawalActivity_ViewBinding binding;
    public final WithdrawalActivity activity;

    public WithdrawalBackClickListener(WithdrawalActivity_ViewBinding binding, WithdrawalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class filters out rapid repeat taps before this is reached, so the activity sees
     * one click.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
