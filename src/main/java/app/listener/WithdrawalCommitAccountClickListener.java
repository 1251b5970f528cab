/*
 * Forwards a debounced click on the withdrawal submission screen to the activity's onViewClicked,
 * which decides what to do from the clicked view.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obdelia.literature.view.activity.WithdrawalCommitActivity;
import com.obdelia.literature.view.activity.WithdrawalCommitActivity_ViewBinding;

/**
 * 提现提交页点击监听器
 */
public class WithdrawalCommitAccountClickListener extends DebouncingOnClickListener {

    public final WithdrawalCommitActivity_ViewBinding binding;
    public final WithdrawalCommitActivity activity;

    public WithdrawalCommitAccountClickListener(WithdrawalCommitActivity_ViewBinding binding, WithdrawalCommitActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debouncing base class calls this and drops quick repeat taps, so one double tap acts
     * only once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
