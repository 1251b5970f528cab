/*
 * Reloads withdrawal records through the screen's presenter when the user pulls to refresh.
 */
package app.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obdelia.literature.view.activity.WithdrawalRecordActivity;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 提现刷新监听器
 */
public class WithdrawalRefreshListener implements OnRefreshListener {

    public final WithdrawalRecordActivity activity;

    public WithdrawalRefreshListener(WithdrawalRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        WithdrawalRecordActivity.updatePage(activity);
        // updatePage runs before getPage reads the page, so the request uses the updated value;
        // the other two arguments are fixed at 2.
        WithdrawalRecordActivity.getPresenter(activity).getWithdrawalRecords(WithdrawalRecordActivity.getPage(activity), 2, 2);
    }
}
