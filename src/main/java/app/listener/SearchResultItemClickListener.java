/*
 * Opens the detail screen for a tapped search result.
 */
package app.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdelia.literature.view.activity.SearchActivity;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 搜索结果项点击监听器
 */
public class SearchResultItemClickListener implements OnItemClickListener {

    public final SearchActivity activity;

    public SearchResultItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    /**
     * The result's type and article id are read from the activity's result adapter at the tapped
     * position, rather than from the adapter argument. They are passed to toDetailActivity with 1
     * as the third argument.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // 点击搜索结果后跳转详情
        activity.toDetailActivity(SearchActivity.getResultAdapter(activity).getData().get(position).getType(),
                SearchActivity.getResultAdapter(activity).getData().get(position).getArticleid(), 1);
    }
}
