/*
 * Opens the audio detail screen for the tapped row of the audio book list, after logging an
 * analytics event. The row's bean goes into the bundle twice: its listen id as a long under
 * bookId, and the whole bean as a Parcelable under book_detail.
 */
package app.listener;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdelia.literature.bean.AudioBookDetailBean;
import com.obdelia.literature.view.activity.AudioBookListActivity;
import com.obdelia.literature.view.activity.AudioDetailActivity;

import app.analytics.EventLogger;

/**
 * 有声书项目点击监听器
 */
public class AudioBookItemClickListener implements OnItemClickListener {

    public final AudioBookListActivity activity;

    public AudioBookItemClickListener(AudioBookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        EventLogger.onEvent("audio_list_do");
        // The item comes from the activity's adapter by position, not from the adapter argument.
        // A position past the end of its data throws.
        AudioBookDetailBean item = AudioBookListActivity.getAdapter(activity).getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putLong("bookId", item.getListenid());
        bundle.putParcelable("book_detail", item);
        // Uses the activity's own startActivity overload, which takes the target class and the
        // bundle rather than an Intent.
        activity.startActivity(AudioDetailActivity.class, bundle);
    }
}
