/*
 * Pull-to-refresh for the purchase records: resets the activity's page to 1 and asks its presenter
 * for that page.
 */
package app.listener;

import androidx.annotation.NonNull;

import com.obdelia.literature.view.activity.AudioCoinBuyRecordActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;


/**
 * 购买记录下拉刷新: reloads page 1.
 */
public class RecordRefreshListener implements OnRefreshListener {

    public final AudioCoinBuyRecordActivity activity;

    public RecordRefreshListener(AudioCoinBuyRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The page sent to the presenter is setPage's return value, not the literal 1.
        int page = AudioCoinBuyRecordActivity.setPage(activity, 1);
        AudioCoinBuyRecordActivity.getPresenter(activity).loadBuyRecord(page);
    }
}
