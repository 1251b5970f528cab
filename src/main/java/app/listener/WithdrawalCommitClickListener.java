/*
 * Debounced click handler on the withdrawal submission screen that passes the click to the
 * activity's onViewClicked, where the clicked view selects the action.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obdelia.literature.view.activity.WithdrawalCommitActivity;
import com.obdelia.literature.view.activity.WithdrawalCommitActivity_ViewBinding;

/**
 * 提现提交页点击监听器
 */
public class WithdrawalCommitClickListener extends DebouncingOnClickListener {

    public final WithdrawalCommitActivity_ViewBinding binding;
    public final WithdrawalCommitActivity activity;

    public WithdrawalCommitClickListener(WithdrawalCommitActivity_ViewBinding binding, WithdrawalCommitActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Rapid repeat taps are filtered by the debouncing base class before reaching this, so the
     * activity handles one click.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
