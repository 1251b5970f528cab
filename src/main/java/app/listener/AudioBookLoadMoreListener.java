package app.listener;

import androidx.annotation.NonNull;

import com.obdelia.literature.view.activity.AudioBookListActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * 有声书加载更多监听器
 */
public class AudioBookLoadMoreListener implements OnLoadMoreListener {

    public final AudioBookListActivity activity;

    public AudioBookLoadMoreListener(AudioBookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Clears the no-more-data state and resets to page 1 before loading, so the list is
        // fetched from its first page.
        refreshLayout.setNoMoreData(false);
        AudioBookListActivity.setPage(activity, 1);
        AudioBookListActivity.loadData(activity);
    }
}
