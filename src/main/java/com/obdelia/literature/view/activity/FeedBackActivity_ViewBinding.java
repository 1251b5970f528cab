/*
 * Finds the title, submit button, feedback input and counter widgets of a FeedBackActivity under a
 * root view, checks their types and stores them on the activity. The submit button and back button
 * each get a FeedBackClickListener built from this binding and the activity. Both views are kept
 * here so unbind can detach those listeners after nulling the four widget fields. The back button
 * is not stored on the activity at all.
 */
package com.obdelia.literature.view.activity;

import app.listener.FeedBackClickListener;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdelia.literature.R;

public class FeedBackActivity_ViewBinding implements Unbinder {

    public FeedBackActivity target;

    public View view2131297418;
    public View view2131296661;

    @UiThread
    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        // Searches from the window's decor view, so the feedback layout must be set first. Any
        // missing required id throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        View view;
        target.tvNameTitleLayout = Utils.findRequiredViewAsType(source, R.id.tv_name_title_layout, "field 'tvNameTitleLayout'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_next_title_layout, "field 'tvNextTitleLayout' and method 'onViewClicked'");
        target.tvNextTitleLayout = Utils.castView(view, R.id.tv_next_title_layout, "field 'tvNextTitleLayout'", TextView.class);
        view2131297418 = view;
        view.setOnClickListener(new FeedBackClickListener(this, target));
        target.edtFeedbackFeedbackActivity = Utils.findRequiredViewAsType(source, R.id.edt_feedback_feedback_activity, "field 'edtFeedbackFeedbackActivity'", EditText.class);
        target.tvCountFeedbackActivity = Utils.findRequiredViewAsType(source, R.id.tv_count_feedback_activity, "field 'tvCountFeedbackActivity'", TextView.class);
        // Bound for clicks only. This binding's field is the sole reference to the back button
        // that unbind later uses.
        view = Utils.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        view2131296661 = view;
        view.setOnClickListener(new FeedBackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedBackActivity target = this.target;
        // Guards against a second unbind, which would otherwise call methods on view fields
        // already set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvNameTitleLayout = null;
        target.tvNextTitleLayout = null;
        target.edtFeedbackFeedbackActivity = null;
        target.tvCountFeedbackActivity = null;

        // Listeners are detached before their references are dropped, since nothing else here can
        // reach the back button afterwards.
        view2131297418.setOnClickListener(null);
        view2131297418 = null;
        view2131296661.setOnClickListener(null);
        view2131296661 = null;
    }
}
