/*
 * Binds DestroyAccountActivity's title text and divider to its fields, and attaches click
 * listeners to the back, cancel and destroy views, which have no fields of their own on the
 * activity. unbind nulls the bound fields, removes the three listeners and may be called only once
 * per binding.
 */
package com.obdelia.literature.view.activity;

import app.listener.DestroyAccountClickListener;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdelia.literature.R;

public class DestroyAccountActivity_ViewBinding implements Unbinder {

    public DestroyAccountActivity target;
    public View backButtonView;
    public View cancelButtonView;
    public View destroyButtonView;

    @UiThread
    public DestroyAccountActivity_ViewBinding(DestroyAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DestroyAccountActivity_ViewBinding(final DestroyAccountActivity target, final View source) {
        this.target = target;

        target.tvNameTitleLayout = Utils.findRequiredViewAsType(source, R.id.tv_name_title_layout, "field 'tvNameTitleLayout'", TextView.class);
        target.vTitleLine = Utils.findRequiredView(source, R.id.v_title_line, "field 'vTitleLine'");
        // The three buttons are looked up only to attach listeners; the description names
        // onViewClicked so the error message is clear if an id is missing.
        View view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        // Held so that unbind can detach the listener later, since the activity keeps no reference
        // to these views.
        backButtonView = view;
        // Each button gets its own listener instance, built from this binding and the target.
        view.setOnClickListener(new DestroyAccountClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        cancelButtonView = view;
        view.setOnClickListener(new DestroyAccountClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_destroy, "method 'onViewClicked'");
        destroyButtonView = view;
        view.setOnClickListener(new DestroyAccountClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        DestroyAccountActivity target = this.target;
        // Throws on a repeated call, because the first call already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvNameTitleLayout = null;
        target.vTitleLine = null;

        backButtonView.setOnClickListener(null);
        this.backButtonView = null;
        cancelButtonView.setOnClickListener(null);
        this.cancelButtonView = null;
        destroyButtonView.setOnClickListener(null);
        this.destroyButtonView = null;
    }
}
