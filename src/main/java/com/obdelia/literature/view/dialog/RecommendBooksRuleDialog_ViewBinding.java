/*
 * Assigns the rule dialog's text view and connects its close view to a click listener, and unbind
 * undoes both. ButterKnife creates this binding from the bind call in
 * RecommendBooksRuleDialog.initDialog, with the inflated content view as the source.
 */
package com.obdelia.literature.view.dialog;

import listener.RecommendBooksRuleCloseListener;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.obdelia.literature.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RecommendBooksRuleDialog_ViewBinding implements Unbinder {
    public RecommendBooksRuleDialog target;

    public View viewClose;

    @UiThread
    public RecommendBooksRuleDialog_ViewBinding(RecommendBooksRuleDialog target, View source) {
        this.target = target;

        View view;
        // Writes straight into the dialog's tvRule field. It throws if the view is missing or is
        // not a TextView.
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
        // Throws if the layout has no view with this id. The message names the handler method.
        view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
        viewClose = view;
        // The listener receives this binding and the dialog.
        view.setOnClickListener(new RecommendBooksRuleCloseListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy keeps a reference to the dialog after the field is cleared, so tvRule can
        // still be set to null below.
        RecommendBooksRuleDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRule = null;

        // Removing the listener drops the close view's reference back to the dialog.
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
