/*
 * Sends a debounced click on the withdrawal submission screen to the activity's onViewClicked,
 * which chooses the action from the clicked view.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obdelia.literature.view.activity.WithdrawalCommitActivity;
import com.obdelia.literature.view.activity.WithdrawalCommitActivity_ViewBinding;

/**
 * 提现提交页点击监听器
 */
public class WithdrawalCommitRuleClickListener extends DebouncingOnClickListener {

    public final WithdrawalCommitActivity_ViewBinding binding;
    public final WithdrawalCommitActivity activity;

    public WithdrawalCommitRuleClickListener(WithdrawalCommitActivity_ViewBinding binding, WithdrawalCommitActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Invoked by the debouncing base class, which ignores taps that follow the previous one too
     * closely.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
