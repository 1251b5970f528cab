/*
 * Connects the add-to-shelf dialog's cancel and confirm views to click listeners and removes them
 * on unbind. ButterKnife creates this binding from HintAddBookshelfDialog's bind call, and the
 * dialog keeps it as its Unbinder.
 */
package com.obdelia.literature.view.dialog;

import listener.AddBookshelfConfirmListener;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.obdelia.literature.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HintAddBookshelfDialog_ViewBinding implements Unbinder {
    public HintAddBookshelfDialog target;

    public View viewCancel;
    public View viewConfirm;

    @UiThread
    public HintAddBookshelfDialog_ViewBinding(HintAddBookshelfDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id. The message names the handler method.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        viewCancel = view;
        // Each listener receives this binding and the dialog.
        view.setOnClickListener(new AddBookshelfConfirmListener(this,target));
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
        viewConfirm = view;
        view.setOnClickListener(new AddBookshelfConfirmListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listeners removes the views' references back to the dialog.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
