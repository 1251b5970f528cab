/*
 * Shows each saved search keyword with a delete control. Each row's control gets a click listener
 * built from the activity and that row's keyword.
 */
package com.obdelia.literature.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdelia.literature.R;
import com.obdelia.literature.view.activity.SearchActivity;

import java.util.List;

import app.listener.SearchHistoryRemoveListener;

/** The search history: a keyword per row, with a control that deletes it. */
public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Held so that every delete listener can reach the search screen.
     */
    private final SearchActivity activity;

    public SearchHistoryAdapter(SearchActivity activity, List<String> data) {
        super(R.layout.item_search_history, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_history_keyword, item);
        // A new listener is set on every bind, so a recycled row deletes the keyword it shows now,
        // not the one it showed before.
        holder.getView(R.id.iv_history_delete).setOnClickListener(new SearchHistoryRemoveListener(activity, item));
    }
}
