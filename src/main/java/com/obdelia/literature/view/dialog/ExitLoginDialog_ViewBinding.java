/*
 * Connects the log-out dialog's cancel and confirm views to click listeners and removes them on
 * unbind. ButterKnife creates this binding when ExitLoginDialog binds itself to its dialog, and
 * the dialog keeps it as its Unbinder.
 */
package com.obdelia.literature.view.dialog;

import listener.ExitLoginConfirmListener;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.obdelia.literature.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 *   @describe 退出登录
 */

public class ExitLoginDialog_ViewBinding implements Unbinder {
    public ExitLoginDialog target;

    public View viewCancel;
    public View viewConfirm;

    @UiThread
    public ExitLoginDialog_ViewBinding(ExitLoginDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the inflated layout has no view with this id. The message names the handler
        // method.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        viewCancel = view;
        // Both listeners receive this binding and the dialog.
        view.setOnClickListener(new ExitLoginConfirmListener(this,target));
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
        viewConfirm = view;
        view.setOnClickListener(new ExitLoginConfirmListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a repeated unbind throw instead of touching views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Dropping the listeners removes the views' references back to the dialog.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
