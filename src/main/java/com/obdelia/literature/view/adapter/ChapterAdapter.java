/*
 * Binds each chapter to a row that shows only its title.
 */
package com.obdelia.literature.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdelia.literature.R;
import com.obdelia.literature.bean.ChaptersBean;

import java.util.List;

/** The chapter list: one title per row. */
public class ChapterAdapter extends BaseQuickAdapter<ChaptersBean, BaseViewHolder> {

    public ChapterAdapter(List<ChaptersBean> data) {
        super(R.layout.item_chapter, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChaptersBean item) {
        // convert runs each time a row is bound, so a recycled row takes the new chapter's title.
        holder.setText(R.id.tv_chapter_title, item.getTitle());
    }
}
