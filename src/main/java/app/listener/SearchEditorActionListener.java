/*
 * Starts a search when the keyboard's search key is pressed in the search box.
 */
package app.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.obdelia.literature.view.activity.SearchActivity;

/**
 * 搜索框回车监听器
 */
public class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    /**
     * Returning true consumes only IME_ACTION_SEARCH; every other action returns false, so the
     * text view handles it as usual.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 点击搜索按钮时触发搜索
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            SearchActivity.doSearch(activity);
            return true;
        }
        return false;
    }
}
