/*
 * Passes a click on the chapter list activity's bound views to its onViewClicked. The ButterKnife
 * debouncing base lets a double tap reach doClick only once.
 */
package listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obdelia.literature.view.activity.ChapterListActivity;
import com.obdelia.literature.view.activity.ChapterListActivity_ViewBinding;

/**
 * 目录页标题栏点击监听器 (back and the sort toggle)
 */
public class ChapterListClickListener extends DebouncingOnClickListener {

    public final ChapterListActivity_ViewBinding binding;

    public final ChapterListActivity activity;

    public ChapterListClickListener(ChapterListActivity_ViewBinding binding, ChapterListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is handed over so the activity can tell its buttons apart.
        activity.onViewClicked(view);
    }
}
