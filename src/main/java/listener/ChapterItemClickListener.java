/*
 * Opens the reader at the tapped chapter by putting the book id and the tapped row's chapter id
 * into a bundle, under the reader's own keys. The book id and the adapter are read through
 * ChapterListActivity's static accessors. The bundle is started through the activity's
 * class-and-bundle startActivity.
 */
package listener;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obdelia.literature.view.activity.ChapterListActivity;
import com.obdelia.literature.view.read.ReadActivity;

/**
 * 目录项点击监听器: opens the reader at the tapped chapter.
 */
public class ChapterItemClickListener implements OnItemClickListener {

    public final ChapterListActivity activity;

    public ChapterItemClickListener(ChapterListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putLong(ReadActivity.BOOK_ID_KEY, ChapterListActivity.getBookId(activity));
        // The row is looked up by its position in the activity's current adapter, so the id
        // follows the list order as it is shown.
        bundle.putLong(ReadActivity.CHAPTER_ID_KEY, ChapterListActivity.getAdapter(activity).getItem(position).getId());
        activity.startActivity(ReadActivity.class, bundle);
    }
}
