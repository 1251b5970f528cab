/*
 * Deletes the single history keyword captured at construction when its remove control is tapped.
 */
package app.listener;

import android.view.View;

import com.obdelia.literature.view.activity.SearchActivity;

/**
 * 删除单个搜索历史点击监听器
 */
public class SearchHistoryRemoveListener implements View.OnClickListener {

    public final SearchActivity activity;
    public final String keyword;

    public SearchHistoryRemoveListener(SearchActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onClick(View v) {
        // 删除单个搜索历史
        SearchActivity.getHistoryList(activity).remove(keyword);
        // Refreshing after the removal makes the shown history follow the changed list.
        SearchActivity.refreshHistory(activity);
    }
}
