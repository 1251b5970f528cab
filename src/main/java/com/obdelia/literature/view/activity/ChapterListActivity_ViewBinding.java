/*
 * Binds ChapterListActivity's layout views to its public fields by id and sets click listeners on
 * the back icon and the sort label; unbind undoes all of it. The constructor looks views up under
 * a root view, which is the activity's decor view by default, and unbind may run only once per
 * binding.
 */
package com.obdelia.literature.view.activity;

import listener.ChapterListClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdelia.literature.R;

public class ChapterListActivity_ViewBinding implements Unbinder {

    public ChapterListActivity target;
    /**
     * The clickable views are kept here as well as on the target, so unbind can still clear their
     * listeners after the target's fields are nulled.
     */
    public View titleBackView;
    public View titleSignView;

    @UiThread
    public ChapterListActivity_ViewBinding(ChapterListActivity target) {
        // The whole window's decor view is the search root, so every id below must exist somewhere
        // in the activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChapterListActivity_ViewBinding(final ChapterListActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent; the description text only shapes that error
        // message.
        View view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
        this.titleBackView = view;
        // Each clickable view gets its own listener instance, built from this binding and the
        // target.
        view.setOnClickListener(new ChapterListClickListener(this, target));
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_sign, "field 'titleSign' and method 'onViewClicked'");
        target.titleSign = Utils.castView(view,R.id.title_sign, "field 'titleSign'", TextView.class);
        this.titleSignView = view;
        view.setOnClickListener(new ChapterListClickListener(this, target));
        target.titleTime = Utils.findRequiredViewAsType(source, R.id.title_time, "field 'titleTime'", TextView.class);
        target.viewTitleLine = Utils.findRequiredView(source, R.id.view_title_line, "field 'viewTitleLine'");
        target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChapterListActivity target = this.target;
        // A second call finds target already null and throws, so unbind must run at most once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBack = null;
        target.titleTxt = null;
        target.titleSign = null;
        target.titleTime = null;
        target.viewTitleLine = null;
        target.llToolbar = null;
        target.recyclerView = null;

        // The listeners are cleared through the saved views, because target.titleBack and
        // target.titleSign were nulled just above.
        titleBackView.setOnClickListener(null);
        this.titleBackView = null;
        titleSignView.setOnClickListener(null);
        this.titleSignView = null;
    }
}
