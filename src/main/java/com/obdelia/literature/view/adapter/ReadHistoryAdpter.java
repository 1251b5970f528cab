/*
 * Binds reading-history entries. A flag on each entry decides whether the title comes from the
 * audio-book detail or the text-book detail. The chapter reached is shown beneath, and the audio
 * mark appears only on audio books.
 */
package com.obdelia.literature.view.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdelia.literature.R;
import com.obdelia.literature.bean.BookShelfBean;

import java.util.List;

/**
 * 阅读记录列表: the book's title, the chapter reached, and a mark on audio books.
 */
public class ReadHistoryAdpter extends BaseQuickAdapter<BookShelfBean, BaseViewHolder> {

    public ReadHistoryAdpter(Context context, List<BookShelfBean> data) {
        super(R.layout.item_read_history, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BookShelfBean item) {
        // Only 1 marks an audio book; 0 or any other value is read as a text book.
        boolean audio = item.getIsAudioBook() == 1;
        String title;
        if (audio) {
            // A missing detail gives an empty title instead of a null dereference.
            title = item.getAudio_book_detail() == null ? "" : item.getAudio_book_detail().getTitle();
        } else {
            title = item.getBook_detail() == null ? "" : item.getBook_detail().getTitle();
        }
        holder.setText(R.id.tv_title_read_history, title);
        // A null chapter title shows as empty text.
        holder.setText(R.id.tv_chapter_read_history, item.getChapter_title() == null ? "" : item.getChapter_title());
        // e.g. isAudioBook 0 takes the title from book_detail and hides the audio mark, while 1
        // shows the mark.
        holder.setGone(R.id.tv_audio_read_history, !audio);
    }
}
