/*
 * Finds LoginActivity's views by id, writes them into its public fields and gives the send-code,
 * sign-in and back views a LoginClickListener. Each lookup is a required one, so a layout that
 * lacks one of these ids fails in the constructor rather than later. unbind undoes the work: it
 * nulls the fields and detaches the listeners, and it can run only once.
 */
package com.obdelia.literature.view.activity;

import app.listener.LoginClickListener;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdelia.literature.R;

/**
 * Binds LoginActivity's views; the back, send-code and sign-in taps go to onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  public View backView;
  public View reloadCodeView;
  public View commitCodeView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.tvNameTitleLayout = Utils.findRequiredViewAsType(source, R.id.tv_name_title_layout, "field 'tvNameTitleLayout'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The send-code view is looked up once and used both for the field and for the click, so the
    // field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_reload_code, "field 'tvReloadCode' and method 'onViewClicked'");
    target.tvReloadCode = Utils.castView(view, R.id.tv_reload_code, "field 'tvReloadCode'", TextView.class);
    reloadCodeView = view;
    view.setOnClickListener(new LoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_commit_code, "field 'tvCommitCode' and method 'onViewClicked'");
    target.tvCommitCode = Utils.castView(view, R.id.tv_commit_code, "field 'tvCommitCode'", TextView.class);
    commitCodeView = view;
    view.setOnClickListener(new LoginClickListener(this, target));
    // The back view has no field in the activity; it is kept only in backView so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back_title_layout, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new LoginClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target is nulled just below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameTitleLayout = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvReloadCode = null;
    target.tvCommitCode = null;

    // Listeners are removed through the views kept in this binding, because the activity's fields
    // were already nulled above.
    reloadCodeView.setOnClickListener(null);
    reloadCodeView = null;
    commitCodeView.setOnClickListener(null);
    commitCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
