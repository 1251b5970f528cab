/*
 * Forwards a debounced click on the withdrawal screen to the activity's onViewClicked, which picks
 * the action by the clicked view.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obdelia.literature.view.activity.WithdrawalActivity;
import com.obdelia.literature.view.activity.WithdrawalActivity_ViewBinding;

/**
 * 提现页点击监听器
 */
public class WithdrawalCancelClickListener extends DebouncingOnClickListener {

    public final WithdrawalActivity_ViewBinding binding;
    public final WithdrawalActivity activity;

    public WithdrawalCancelClickListener(WithdrawalActivity_ViewBinding binding, WithdrawalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Reached through the debouncing base class, which drops taps arriving too soon after the last
     * one.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
