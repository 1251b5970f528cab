package com.obdelia.literature.view.dialog;

import listener.InviteCodeSubmitListener;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.obdelia.literature.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Finds the invite dialog's text field and assigns it to the dialog, and connects its cancel and
 * submit views to click listeners. unbind undoes all of this. ButterKnife creates this binding
 * from InputInviteCodeDialog's bind call, and the dialog keeps it as its Unbinder.
 */
public class InputInviteCodeDialog_ViewBinding implements Unbinder {
    public InputInviteCodeDialog target;

    public View viewCancel;
    public View viewSubmit;

    @UiThread
    public InputInviteCodeDialog_ViewBinding(InputInviteCodeDialog target, View source) {
        this.target = target;

        View view;
        // Writes straight into the dialog's edtCode field, so that field must stay visible to this
        // class. The call throws if the view is missing or is not an EditText.
        target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
        // Throws if the layout has no view with this id. The message names the handler method.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
        viewCancel = view;
        // Both listeners receive this binding and the dialog.
        view.setOnClickListener(new InviteCodeSubmitListener(this,target));
        view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
        viewSubmit = view;
        view.setOnClickListener(new InviteCodeSubmitListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy keeps a reference to the dialog after the field is cleared, so its edtCode
        // can still be set to null below.
        InputInviteCodeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the dialog's edtCode can no longer be used.
        target.edtCode = null;

        // Removing the listeners drops the views' references back to the dialog.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
