/*
 * Debounced click handler on the withdrawal screen; onViewClicked in the activity picks what to do
 * from the clicked view.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obdelia.literature.view.activity.WithdrawalActivity;
import com.obdelia.literature.view.activity.WithdrawalActivity_ViewBinding;

/**
 * 提现页点击监听器
 */
public class WithdrawalSubmitClickListener extends DebouncingOnClickListener {

    public final WithdrawalActivity_ViewBinding binding;
    public final WithdrawalActivity activity;

    public WithdrawalSubmitClickListener(WithdrawalActivity_ViewBinding binding, WithdrawalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debouncing base class lets only the first of several quick taps through, so the activity
     * acts once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
