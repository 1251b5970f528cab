/*
 * Binds the similar books on the details screen. The image helper loads each cover with ic_default
 * as the default image, and the name and author are set as text.
 */
package com.obdelia.literature.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdelia.literature.R;
import com.obdelia.literature.bean.BookDetialBean;

import java.util.List;

import app.image.ImageLoadHelper;

/** The similar books on the details screen: cover, name and author. */
public class DetailRecommendAdapter extends BaseQuickAdapter<BookDetialBean, BaseViewHolder> {

    public DetailRecommendAdapter(List<BookDetialBean> data) {
        super(R.layout.item_detail_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BookDetialBean item) {
        // The item's image field, the cover view and the default drawable go to the helper's load
        // call.
        ImageLoadHelper.getInstance().load(getContext(), item.getImagefname(), holder.getView(R.id.iv_recommend_cover), R.drawable.ic_default);
        // The title field fills the name view; the author goes beneath it.
        holder.setText(R.id.tv_recommend_name, item.getTitle());
        holder.setText(R.id.tv_recommend_author, item.getAuthor());
    }
}
