/*
 * Fills SearchActivity's five view fields from the layout using required lookups and attaches a
 * SearchClearClickListener to the clear-history view. If an id is missing, the constructor throws
 * at bind time. unbind nulls the fields and detaches the listener, and after that it refuses to
 * run again.
 */
package com.obdelia.literature.view.activity;

import app.listener.SearchClearClickListener;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdelia.literature.R;

/**
 * Binds SearchActivity's view fields and its clear-history handler to the layout, and unbind undoes
 * this.
 */
public class SearchActivity_ViewBinding implements Unbinder {

    public SearchActivity target;
    public View clearHistoryView;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // The one-argument form binds against the activity's decor view, the root of its whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.llSearchHome = Utils.findRequiredViewAsType(source, R.id.ll_search_home, "field 'llSearchHome'", LinearLayout.class);
        target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
        target.llHotWords = Utils.findRequiredViewAsType(source, R.id.ll_hot_words, "field 'llHotWords'", LinearLayout.class);
        target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
        // The clear-history view has no field in the activity, so this binding keeps it for
        // unbind.
        View view = Utils.findRequiredView(source, R.id.tv_clear_history, "method 'onViewClicked'");
        clearHistoryView = view;
        view.setOnClickListener(new SearchClearClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // target also serves as the bound flag: it is null after the first unbind, so a second
        // call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etSearch = null;
        target.llSearchHome = null;
        target.rvHistory = null;
        target.llHotWords = null;
        target.rvResult = null;

        // The listener is removed through the view kept here, since the activity holds no field
        // for it.
        clearHistoryView.setOnClickListener(null);
        clearHistoryView = null;
    }
}
