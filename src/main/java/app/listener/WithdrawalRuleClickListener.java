/*
 * Passes a debounced click on the withdrawal screen to the activity's onViewClicked, which selects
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
public class WithdrawalRuleClickListener extends DebouncingOnClickListener {

    public final WithdrawalActivity_ViewBinding binding;
    public final WithdrawalActivity activity;

    public WithdrawalRuleClickListener(WithdrawalActivity_ViewBinding binding, WithdrawalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called through the debouncing base class, which ignores taps coming too soon after the
     * previous one.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
