/*
 * Looks up each view that SettingActivity declares with @BindView or @OnClick and stores it into
 * the activity's fields. Each of the seven clickable views gets its own SettingViewClickListener,
 * built with this binding and the activity. The clickable views are also kept in this binding's
 * fields so unbind can detach those listeners, and unbind also clears the activity's fields; it
 * may run only once per binding.
 */
package com.obdelia.literature.view.activity;

import app.listener.SettingViewClickListener;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.obdelia.literature.R;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;

  public View rlDebugView;

  public View evaluRlView;

  public View rlYinseView;

  public View backView;

  public View tuanWayView;

  public View clearCacheView;

  public View logoutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The one-argument form searches the window's decor view, so the layout must already be set on
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and castView throws when the view is not a
    // RelativeLayout, so a layout change that drops or retypes this row fails here rather than
    // later.
    view = Utils.findRequiredView(source, R.id.rl_debug, "field 'rl_debug' and method 'onViewClicked'");
    target.rl_debug = Utils.castView(view, R.id.rl_debug, "field 'rl_debug'", RelativeLayout.class);
    rlDebugView = view;
    view.setOnClickListener(new SettingViewClickListener(this, target));
    target.tvNameTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'tvNameTitleLayout'", TextView.class);
    target.tuanCurrentWay = Utils.findRequiredViewAsType(source, R.id.tv_current_way, "field 'tuanCurrentWay'", TextView.class);
    target.cachSizeTv = Utils.findRequiredViewAsType(source, R.id.pro_cache, "field 'cachSizeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_ev, "field 'evaluRl' and method 'onViewClicked'");
    target.evaluRl = Utils.castView(view, R.id.ic_ev, "field 'evaluRl'", RelativeLayout.class);
    evaluRlView = view;
    view.setOnClickListener(new SettingViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_yinse, "field 'rlYinse' and method 'onViewClicked'");
    target.rlYinse = Utils.castView(view, R.id.rl_yinse, "field 'rlYinse'", RelativeLayout.class);
    rlYinseView = view;
    view.setOnClickListener(new SettingViewClickListener(this, target));
    target.switch_button_auto_lock = Utils.findRequiredViewAsType(source, R.id.switch_button_auto_lock, "field 'switch_button_auto_lock'", SwitchButton.class);
    target.switch_button_receive_notice = Utils.findRequiredViewAsType(source, R.id.switch_button_receive_notice, "field 'switch_button_receive_notice'", SwitchButton.class);
    // back, rl_au_ic, clear_cache and logout are click targets only, with no matching field on the
    // activity, so only this binding keeps a reference to them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new SettingViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_au_ic, "method 'onViewClicked'");
    tuanWayView = view;
    view.setOnClickListener(new SettingViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.clear_cache, "method 'onViewClicked'");
    clearCacheView = view;
    view.setOnClickListener(new SettingViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.logout, "method 'onViewClicked'");
    logoutView = view;
    view.setOnClickListener(new SettingViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second call finds target already null and throws instead of touching listener fields that
    // were cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_debug = null;
    target.tvNameTitleLayout = null;
    target.tuanCurrentWay = null;
    target.cachSizeTv = null;
    target.evaluRl = null;
    target.rlYinse = null;
    target.switch_button_auto_lock = null;
    target.switch_button_receive_notice = null;

    // Each listener is removed before its view reference is dropped, so those views stop sending
    // clicks to the activity.
    rlDebugView.setOnClickListener(null);
    rlDebugView = null;
    evaluRlView.setOnClickListener(null);
    evaluRlView = null;
    rlYinseView.setOnClickListener(null);
    rlYinseView = null;
    backView.setOnClickListener(null);
    backView = null;
    tuanWayView.setOnClickListener(null);
    tuanWayView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
