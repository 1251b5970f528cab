/*
 * Calls the withdrawal record screen's onViewClicked on a debounced click. No view is passed, so
 * the handler cannot tell which view was tapped and serves just the one it is bound to.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obdelia.literature.view.activity.WithdrawalRecordActivity;
import com.obdelia.literature.view.activity.WithdrawalRecordActivity_ViewBinding;

/**
 * 提现记录返回点击监听器
 */
public class WithdrawalRecordBackClickListener extends DebouncingOnClickListener {

    public final WithdrawalRecordActivity_ViewBinding binding;

    public final WithdrawalRecordActivity activity;

    public WithdrawalRecordBackClickListener(WithdrawalRecordActivity_ViewBinding binding, WithdrawalRecordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
