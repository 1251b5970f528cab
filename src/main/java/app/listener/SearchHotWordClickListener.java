/*
 * Puts a trending keyword, fixed when the listener is made, into the search box, moves the cursor
 * to its end and runs the search through the activity.
 */
package app.listener;

import android.view.View;

import com.obdelia.literature.view.activity.SearchActivity;

/**
 * 热门搜索词点击监听器
 */
public class SearchHotWordClickListener implements View.OnClickListener {

    public final SearchActivity activity;
    public final String keyword;

    public SearchHotWordClickListener(SearchActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onClick(View v) {
        // 选中热搜词并触发搜索
        activity.etSearch.setText(keyword);
        activity.etSearch.setSelection(activity.etSearch.getText().toString().length());
        SearchActivity.doSearch(activity);
    }
}
