/*
 * Binds ReadTuanWay's title text and three check images from a source view tree. It also attaches
 * click listeners to four views that have no fields on the activity: the title back image and the
 * three option rows. Each of those views gets its own ReadTuanWayClickListener built from this
 * binding and the activity, and is kept in a field of the binding so unbind can remove the
 * listener later. unbind clears the activity's fields first, then detaches and drops the four
 * retained views, and it throws if called twice.
 */
package com.obdelia.literature.view.activity;

import app.listener.ReadTuanWayClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdelia.literature.R;

public class ReadTuanWay_ViewBinding implements Unbinder {
  public ReadTuanWay target;

  public View backView;

  public View fangzhenView;

  public View leftRightSlipView;

  public View leftRightCoverView;

  @UiThread
  public ReadTuanWay_ViewBinding(ReadTuanWay target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadTuanWay_ViewBinding(final ReadTuanWay target, View source) {
    this.target = target;

    View view;
    target.tvNameTitleLayout = Utils.findRequiredViewAsType(source, R.id.tv_name_title_layout, "field 'tvNameTitleLayout'", TextView.class);
    target.ivFangzhen = Utils.findRequiredViewAsType(source, R.id.iv_fangzhen, "field 'ivFangzhen'", ImageView.class);
    target.ivLeftRightSlip = Utils.findRequiredViewAsType(source, R.id.iv_left_right_slip, "field 'ivLeftRightSlip'", ImageView.class);
    target.ivLeftRightCover = Utils.findRequiredViewAsType(source, R.id.iv_left_right_cover, "field 'ivLeftRightCover'", ImageView.class);
    // Only the click target is needed here, so the view is kept in the binding instead of being
    // cast into an activity field.
    view = Utils.findRequiredView(source, R.id.iv_back_title_layout, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new ReadTuanWayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_fangzhen, "method 'onViewClicked'");
    fangzhenView = view;
    view.setOnClickListener(new ReadTuanWayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_left_right_slip, "method 'onViewClicked'");
    leftRightSlipView = view;
    view.setOnClickListener(new ReadTuanWayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_left_right_cover, "method 'onViewClicked'");
    leftRightCoverView = view;
    view.setOnClickListener(new ReadTuanWayClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadTuanWay target = this.target;
    // target is null after the first unbind, so a repeated call fails here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameTitleLayout = null;
    target.ivFangzhen = null;
    target.ivLeftRightSlip = null;
    target.ivLeftRightCover = null;

    // The activity has no fields for these four views, so the binding's own references are the
    // only way to remove their listeners.
    backView.setOnClickListener(null);
    backView = null;
    fangzhenView.setOnClickListener(null);
    fangzhenView = null;
    leftRightSlipView.setOnClickListener(null);
    leftRightSlipView = null;
    leftRightCoverView.setOnClickListener(null);
    leftRightCoverView = null;
  }
}
