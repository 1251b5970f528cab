package app.listener;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obdelia.literature.bean.BookShelfBean;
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
        Intent intent = new Intent();
        if (bean.getIsAudioBook() == 1) {
            intent.setClassName(activity, "com.obdelia.literature.view.activity.AudioDetailActivity");
            intent.putExtra("bookId", bean.getBook_id());
        } else {
            intent.setClassName(activity, "com.obdelia.literature.view.activity.DetailsActivity");
            intent.putExtra("bookid", bean.getBook_id());
        }
        activity.startActivity(intent);
    }
}
