/*
 * Binds WithdrawalCommitActivity's money and account text views and sets a listener on the
 * account, submit and rule views. The account view serves both as a field and as a click target,
 * so it is found once and then cast. unbind clears both fields and all three listeners, and a
 * second call throws.
 */
package com.obdelia.literature.view.activity;

import app.listener.WithdrawalCommitAccountClickListener;
import app.listener.WithdrawalCommitClickListener;
import app.listener.WithdrawalCommitRuleClickListener;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdelia.literature.R;

public class WithdrawalCommitActivity_ViewBinding implements Unbinder {
  public WithdrawalCommitActivity target;

  public View accountView;

  public View commitView;

  public View ruleView;

  @UiThread
  public WithdrawalCommitActivity_ViewBinding(WithdrawalCommitActivity target) {
    // The one-argument form binds against the activity's decor view, the root of its whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalCommitActivity_ViewBinding(final WithdrawalCommitActivity target, View source) {
    this.target = target;

    View view;
    target.tvCommitMoney = Utils.findRequiredViewAsType(source, R.id.tv_commit_money, "field 'tvCommitMoney'", TextView.class);
    // One lookup feeds both the tvCommitAccount field and its listener, so both refer to the same
    // view.
    view = Utils.findRequiredView(source, R.id.tv_commit_account, "field 'tvCommitAccount' and method 'onViewClicked'");
    target.tvCommitAccount = Utils.castView(view, R.id.tv_commit_account, "field 'tvCommitAccount'", TextView.class);
    accountView = view;
    view.setOnClickListener(new WithdrawalCommitAccountClickListener(this, target));
    // The submit and rule views have no fields in the activity; only this binding holds them, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new WithdrawalCommitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_commit_rule, "method 'onViewClicked'");
    ruleView = view;
    view.setOnClickListener(new WithdrawalCommitRuleClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalCommitActivity target = this.target;
    // target is nulled just below, so this guard makes a repeated unbind fail instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommitMoney = null;
    target.tvCommitAccount = null;

    // The listeners are removed through the views kept here before those references are dropped.
    accountView.setOnClickListener(null);
    accountView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
