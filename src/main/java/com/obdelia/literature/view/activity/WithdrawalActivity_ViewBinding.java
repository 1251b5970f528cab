/*
 * Binds WithdrawalActivity's four view fields and gives six tappable views their own listener
 * class: back, records, account, rule, submit and cancel. Only the views that have fields are cast
 * to a type. The six clickable views are stored in this binding so that unbind can detach their
 * listeners. Every lookup is a required one, so a layout missing any of these ids fails in the
 * constructor.
 */
package com.obdelia.literature.view.activity;

import app.listener.WithdrawalAccountClickListener;
import app.listener.WithdrawalBackClickListener;
import app.listener.WithdrawalCancelClickListener;
import app.listener.WithdrawalRecordClickListener;
import app.listener.WithdrawalRuleClickListener;
import app.listener.WithdrawalSubmitClickListener;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdelia.literature.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the binding is already undone.
   */
  public WithdrawalActivity target;

  public View backView;

  public View recordView;

  public View accountView;

  public View ruleView;

  public View submitView;

  public View cancelView;

  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // The title, the balance and the two input fields are found by id and cast to their types in
    // one step.
    target.tvNameTitleLayout = Utils.findRequiredViewAsType(source, R.id.tv_name_title_layout, "field 'tvNameTitleLayout'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    // None of the six clickable views is a field of the activity, so each one is kept here so that
    // unbind can reach it.
    view = Utils.findRequiredView(source, R.id.iv_back_title_layout, "method 'onViewClicked'");
    backView = view;
    // Each id gets its own listener class, and each listener is given this binding and the target.
    view.setOnClickListener(new WithdrawalBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_next_title_layout, "method 'onViewClicked'");
    recordView = view;
    view.setOnClickListener(new WithdrawalRecordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_account, "method 'onViewClicked'");
    accountView = view;
    view.setOnClickListener(new WithdrawalAccountClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
    ruleView = view;
    view.setOnClickListener(new WithdrawalRuleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new WithdrawalSubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new WithdrawalCancelClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalActivity target = this.target;
    // target is nulled just below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameTitleLayout = null;
    target.tvBalance = null;
    target.etMoney = null;
    target.etAccount = null;

    // Listeners are removed through the kept views, one by one, before those references are
    // dropped.
    backView.setOnClickListener(null);
    backView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    accountView.setOnClickListener(null);
    accountView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
