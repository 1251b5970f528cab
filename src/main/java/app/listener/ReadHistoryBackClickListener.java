/*
 * Debounced handler for the reading history screen's back control. Each click that passes the
 * debounce goes, with the clicked view, to the activity's onViewClicked; the view binding is only
 * held.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obdelia.literature.view.activity.ReadHistoryActivity;
import com.obdelia.literature.view.activity.ReadHistoryActivity_ViewBinding;

/**
 * 阅读记录返回点击监听器
 */
public class ReadHistoryBackClickListener extends DebouncingOnClickListener {

    public final ReadHistoryActivity_ViewBinding binding;

    public final ReadHistoryActivity activity;

    public ReadHistoryBackClickListener(ReadHistoryActivity_ViewBinding binding, ReadHistoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
