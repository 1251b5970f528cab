/*
 * Debounced click handler on the withdrawal screen that forwards the click to the activity's
 * onViewClicked, which acts according to the clicked view.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obdelia.literature.view.activity.WithdrawalActivity;
import com.obdelia.literature.view.activity.WithdrawalActivity_ViewBinding;

/**
 * 提现页点击监听器
 */
public class WithdrawalRecordClickListener extends DebouncingOnClickListener {

    public final WithdrawalActivity_ViewBinding binding;
    public final WithdrawalActivity activity;

    public WithdrawalRecordClickListener(WithdrawalActivity_ViewBinding binding, WithdrawalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class drops quick repeat taps, so a burst of taps reaches the activity as a single
     * click.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
