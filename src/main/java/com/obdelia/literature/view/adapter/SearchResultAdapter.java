/*
 * Binds search results. The image helper loads the cover with a default image, the name and author
 * are set as text, and the 有声 mark is shown only for one result type.
 */
package com.obdelia.literature.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdelia.literature.R;
import com.obdelia.literature.bean.SearchResultBean;

import java.util.List;

import app.image.ImageLoadHelper;

/** The search results: cover, name, author, and 有声 on an audio book. */
public class SearchResultAdapter extends BaseQuickAdapter<SearchResultBean, BaseViewHolder> {

    public SearchResultAdapter(List<SearchResultBean> data) {
        super(R.layout.item_search_result, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchResultBean item) {
        // book_cover_default is handed to the helper as the default image for the cover view.
        ImageLoadHelper.getInstance().load(getContext(), item.getImagefname(), holder.getView(R.id.iv_result_cover), R.drawable.book_cover_default);
        holder.setText(R.id.tv_result_name, item.getTitle());
        holder.setText(R.id.tv_result_author, item.getAuthor());
        // Only type 1 shows the 有声 mark; any other value, such as 0 or 2, hides it.
        holder.setGone(R.id.tv_result_audio, item.getType() != 1);
    }
}
