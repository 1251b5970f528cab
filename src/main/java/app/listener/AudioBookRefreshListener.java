/*
 * Restarts the audio book list from page 1 when the user pulls to refresh.
 */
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
        // The no-more-data state is cleared first, so a list that hit its last page can load more
        // again. The page is reset before loadData reads it.
        refreshLayout.setNoMoreData(false);
        AudioBookListActivity.setPage(activity, 1);
        AudioBookListActivity.loadData(activity);
    }
}
