package com.obdelia.literature.view.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdelia.literature.R;
import com.obdelia.literature.bean.AudioChapterBean;

import java.util.List;

/**
 * An audio book's chapters: the title, and the price of a chapter not yet free or bought.
 */
public class AudioChapterAdapter extends BaseQuickAdapter<AudioChapterBean, BaseViewHolder> {

    public AudioChapterAdapter(List<AudioChapterBean> data) {
        super(R.layout.item_audio_chapter, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AudioChapterBean item) {
        // A null url marks a chapter not yet free or bought, and only then is the price shown. For
        // example, 5 becomes "5听书币"; otherwise the text is empty.
        holder.setText(R.id.tv_subhead_audio_chapter, item.getSubhead())
                .setText(R.id.tv_price_audio_chapter, item.getUrl() == null ? item.getPrice() + "听书币" : "");
    }
}
