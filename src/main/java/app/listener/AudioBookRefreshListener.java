package app.listener;

import androidx.annotation.NonNull;

import com.obdelia.literature.view.activity.AudioBookListActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 有声书刷新监听器
 */
public class AudioBookRefreshListener implements OnRefreshListener {

    public final AudioBookListActivity activity;

    public AudioBookRefreshListener(AudioBookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // On the last page nothing is fetched: the no-more-data state is shown and then cleared.
        // With no page info yet, the next page is requested.
        if (AudioBookListActivity.getPageInfo(activity) != null &&
                AudioBookListActivity.getPageInfo(activity).getCurrent_page() ==
                        AudioBookListActivity.getPageInfo(activity).getLast_page()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setNoMoreData(false);
        } else {
            // Refresh is turned off while the next page loads.
            refreshLayout.setEnableRefresh(false);
            AudioBookListActivity.nextPage(activity);
            AudioBookListActivity.loadData(activity);
        }
    }
}
