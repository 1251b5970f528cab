/*
 * Connects the login dialog's cancel and login views to click listeners and removes them on
 * unbind. ButterKnife creates this binding when ReadLoginDialog binds itself to its dialog, and
 * the dialog keeps it as its Unbinder.
 */
package com.obdelia.literature.view.dialog;

import listener.ReadLoginSubmitListener;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.obdelia.literature.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 *   @describe  登录
 */

public class ReadLoginDialog_ViewBinding implements Unbinder {
    public ReadLoginDialog target;

    public View viewCancel;
    public View viewLogin;

    @UiThread
    public ReadLoginDialog_ViewBinding(ReadLoginDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id. The message names the handler method.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
        viewCancel = view;
        // Both listeners receive this binding and the dialog.
        view.setOnClickListener(new ReadLoginSubmitListener(this,target));
        view = Utils.findRequiredView(source, R.id.login, "method 'onViewClicked'");
        viewLogin = view;
        view.setOnClickListener(new ReadLoginSubmitListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a repeated unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Dropping the listeners removes the views' references back to the dialog.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
    }
}
