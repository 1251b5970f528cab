/*
 * Connects the re-check-in dialog's cancel, sign and close views to click listeners and removes
 * them on unbind. ButterKnife creates this binding from ReSignDialog's bind call, and the dialog
 * keeps it as its Unbinder.
 */
package com.obdelia.literature.view.dialog;

import listener.ReSignConfirmListener;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.obdelia.literature.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * 重新打卡
 */

public class ReSignDialog_ViewBinding implements Unbinder {
    public ReSignDialog target;

    public View viewCancel;
    public View viewSign;
    public View viewClose;

    @UiThread
    public ReSignDialog_ViewBinding(ReSignDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id. The message names the handler method.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
        viewCancel = view;
        // Each of the three listeners receives this binding and the dialog.
        view.setOnClickListener(new ReSignConfirmListener(this,target));
        view = Utils.findRequiredView(source, R.id.sb_sign, "method 'onViewClicked'");
        viewSign = view;
        view.setOnClickListener(new ReSignConfirmListener(this,target));
        view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
        viewClose = view;
        view.setOnClickListener(new ReSignConfirmListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each of the three views loses its listener and its reference here, in the same order in
        // which they were bound.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewSign.setOnClickListener(null);
        viewSign = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
