/*
 * Binds each audio book to a row. The image helper's instance loads the cover into the cover view
 * and is given a default image; the title, author and description are set as plain text.
 */
package com.obdelia.literature.view.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdelia.literature.R;
import com.obdelia.literature.bean.AudioBookDetailBean;

import java.util.List;

import app.image.ImageLoadHelper;

/**
 * Audio books as rows: cover, title, author and description (the list and 找相似).
 */
public class AudioBookAdapter extends BaseQuickAdapter<AudioBookDetailBean, BaseViewHolder> {

    public AudioBookAdapter(List<AudioBookDetailBean> data) {
        super(R.layout.item_audio_book, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AudioBookDetailBean item) {
        // getImagefname supplies the image source. The mipmap passed last is the default image
        // handed to the helper.
        ImageLoadHelper.getInstance().load(getContext(), item.getImagefname(),
                holder.getView(R.id.iv_cover_audio_book), R.mipmap.audio_book_default);
        // setText returns the holder, so the three text views are filled in one chain.
        holder.setText(R.id.tv_title_audio_book, item.getTitle())
                .setText(R.id.tv_author_audio_book, item.getAuthor())
                .setText(R.id.tv_desc_audio_book, item.getDescription());
    }
}
