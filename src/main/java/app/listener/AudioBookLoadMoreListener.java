/*
 * Drives paging for the audio book list when the user pulls up to load more, either ending the
 * footer or fetching the next page.
 */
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
        // When the current page equals the last page, the footer finishes with no more data. A
        // null page info falls through to the else branch and fetches.
        if (AudioBookListActivity.getPageInfo(activity) != null &&
                AudioBookListActivity.getPageInfo(activity).getCurrent_page() ==
                        AudioBookListActivity.getPageInfo(activity).getLast_page()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setNoMoreData(false);
        } else {
            // Refresh is disabled while the next page loads. The page counter is advanced before
            // loadData, so after page 1 the request asks for page 2.
            refreshLayout.setEnableRefresh(false);
            AudioBookListActivity.nextPage(activity);
            AudioBookListActivity.loadData(activity);
        }
    }
}
