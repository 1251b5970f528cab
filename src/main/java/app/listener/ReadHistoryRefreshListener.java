/*
 * Pull-to-refresh for reading history: turns load-more off, resets the activity's page to 1 and
 * asks it to load again.
 */
package app.listener;

import androidx.annotation.NonNull;

import com.obdelia.literature.view.activity.ReadHistoryActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 阅读记录下拉刷新: reloads from page 1; load-more is off until the answer is in.
 */
public class ReadHistoryRefreshListener implements OnRefreshListener {

    public final ReadHistoryActivity activity;

    public ReadHistoryRefreshListener(ReadHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Disabling load-more first keeps a load-more from advancing the page while page 1
        // reloads.
        refreshLayout.setEnableLoadMore(false);
        ReadHistoryActivity.setPage(activity, 1);
        ReadHistoryActivity.loadData(activity);
    }
}
