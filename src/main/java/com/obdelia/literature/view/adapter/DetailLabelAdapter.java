/*
 * Binds a book's tag strings one per row, each shown exactly as given.
 */
package com.obdelia.literature.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdelia.literature.R;

import java.util.List;

/** A book's tags on the details screen. */
public class DetailLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DetailLabelAdapter(List<String> data) {
        super(R.layout.item_detail_label, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_label, item);
    }
}
