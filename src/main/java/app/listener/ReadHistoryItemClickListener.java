/*
 * Opens the clicked history entry and picks the screen by the entry's audio flag. The book is read
 * by position from the activity's own adapter, not from the adapter passed in.
 */
package app.listener;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obdelia.literature.bean.BookShelfBean;
import com.obdelia.literature.view.activity.AudioDetailActivity;
import com.obdelia.literature.view.activity.DetailsActivity;
import com.obdelia.literature.view.activity.ReadHistoryActivity;

/**
 * 阅读记录条目点击: opens the book's page, the audio book's for an audio book.
 */
public class ReadHistoryItemClickListener implements OnItemClickListener {

    public final ReadHistoryActivity activity;

    public ReadHistoryItemClickListener(ReadHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        BookShelfBean bean = ReadHistoryActivity.getAdapter(activity).getItem(position);
        Bundle bundle = new Bundle();
        // Only a flag of 1 counts as audio; any other value, such as 0, opens the text book
        // details.
        if (bean.getIsAudioBook() == 1) {
            // The two screens take the id under differently cased keys, bookId here and bookid
            // below, and each key must match what its activity reads.
            bundle.putLong("bookId", bean.getBook_id());
            activity.startActivity(AudioDetailActivity.class, bundle);
        } else {
            bundle.putLong("bookid", bean.getBook_id());
            activity.startActivity(DetailsActivity.class, bundle);
        }
    }
}
