/*
 * Sends debounced clicks from the search screen to the activity's onViewClicked, which picks the
 * action from the clicked view.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obdelia.literature.view.activity.SearchActivity;
import com.obdelia.literature.view.activity.SearchActivity_ViewBinding;

/**
 * 搜索页点击监听器
 */
public class SearchClearClickListener extends DebouncingOnClickListener {

    public final SearchActivity_ViewBinding binding;
    public final SearchActivity activity;

    public SearchClearClickListener(SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called by the debouncing base class, which ignores taps that come too soon after a previous
     * one.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
