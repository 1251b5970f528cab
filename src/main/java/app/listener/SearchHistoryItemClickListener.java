/*
 * Fills the search box with a tapped history keyword and searches for it.
 */
package app.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdelia.literature.view.activity.SearchActivity;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 搜索历史项点击监听器
 */
public class SearchHistoryItemClickListener implements OnItemClickListener {

    public final SearchActivity activity;

    public SearchHistoryItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    /**
     * The keyword comes from the activity's keyword adapter at the same position, not from the
     * adapter passed in.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // 选中搜索历史项填充到搜索框并触发搜索
        activity.etSearch.setText(SearchActivity.getKeywordAdapter(activity).getData().get(position));
        // Setting the selection to the text's length puts the cursor after the last character
        // before the search runs.
        activity.etSearch.setSelection(activity.etSearch.getText().toString().length());
        SearchActivity.doSearch(activity);
    }
}
