/*
 * Connects the purchase dialog's cancel and confirm views to click listeners and removes them
 * again on unbind. ButterKnife creates this binding from the dialog's bind call, using the
 * dialog's window as the source, and the dialog stores it as its Unbinder.
 */
package com.obdelia.literature.view.dialog;

import listener.BuyAudioChapterConfirmListener;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.obdelia.literature.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 *   @describe 是否购买此有声书章节
 */

public class BuyAudioChapterDialog_ViewBinding implements Unbinder {
    public BuyAudioChapterDialog target;

    public View viewCancel;
    public View viewConfirm;

    @UiThread
    public BuyAudioChapterDialog_ViewBinding(BuyAudioChapterDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id. The message names the handler method.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        viewCancel = view;
        // Each listener receives this binding and the dialog.
        view.setOnClickListener(new BuyAudioChapterConfirmListener(this,target));
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
        viewConfirm = view;
        view.setOnClickListener(new BuyAudioChapterConfirmListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners means the views no longer refer back to the dialog through them.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
