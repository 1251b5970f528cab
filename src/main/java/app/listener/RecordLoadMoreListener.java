/*
 * Load-more for the purchase records: asks the activity's presenter for the page after the current
 * one.
 */
package app.listener;

import androidx.annotation.NonNull;

import com.obdelia.literature.view.activity.AudioCoinBuyRecordActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;


/**
 * 购买记录加载更多: loads the next page.
 */
public class RecordLoadMoreListener implements OnLoadMoreListener {

    public final AudioCoinBuyRecordActivity activity;

    public RecordLoadMoreListener(AudioCoinBuyRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page loaded is one above the value returned; a return of 2 requests page 3.
        int page = AudioCoinBuyRecordActivity.getAndIncrementPage(activity) + 1;
        AudioCoinBuyRecordActivity.getPresenter(activity).loadBuyRecord(page);
    }
}
