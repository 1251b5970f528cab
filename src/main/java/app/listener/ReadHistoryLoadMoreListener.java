package app.listener;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.obdelia.literature.view.activity.ReadHistoryActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import config.AppConfig;

/**
 * 阅读记录加载更多: loads the next page from the server; refresh is off until the answer is in.
 * The local records are listed all at once, so signed out there is no next page.
 */
public class ReadHistoryLoadMoreListener implements OnLoadMoreListener {

    public final ReadHistoryActivity activity;

    public ReadHistoryLoadMoreListener(ReadHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (TextUtils.isEmpty(AppConfig.token)) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // Refresh is switched off so a pull cannot reset the page mid-load. Nothing here turns it
        // back on.
        refreshLayout.setEnableRefresh(false);
        // The page is raised before the load is started.
        ReadHistoryActivity.increasePage(activity);
        ReadHistoryActivity.loadData(activity);
    }
}
