/*
 * Connects OpenRedPackageSucActivity's view fields to views found in a source view tree, and
 * attaches click listeners to the back and withdraw views. The one-argument constructor searches
 * the activity window's decor view. The two-argument constructor does each lookup through
 * ButterKnife's Utils, which fails with the given description string when a required id is absent
 * or the view has the wrong type. The binding keeps its own references to the two clickable views,
 * so unbind can detach their listeners after it clears the activity's fields.
 */
package com.obdelia.literature.view.activity;

import app.listener.OpenRedPackageClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.noober.background.view.BLTextView;
import com.obdelia.literature.R;

public class OpenRedPackageSucActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  public OpenRedPackageSucActivity target;

  public View ivBackView;

  public View tvWithdrawView;

  @UiThread
  public OpenRedPackageSucActivity_ViewBinding(OpenRedPackageSucActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenRedPackageSucActivity_ViewBinding(final OpenRedPackageSucActivity target, View source) {
    this.target = target;

    View view;
    target.titleBg = Utils.findRequiredViewAsType(source, R.id.title_bg, "field 'titleBg'", ImageView.class);
    // This view is both the ivBack field and a click target, so it is looked up once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each clickable view gets its own listener instance, built from this binding and the
    // activity.
    view.setOnClickListener(new OpenRedPackageClickListener(this, target));
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", BLTextView.class);
    tvWithdrawView = view;
    view.setOnClickListener(new OpenRedPackageClickListener(this, target));
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenRedPackageSucActivity target = this.target;
    // A second call to unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBg = null;
    target.ivBack = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tvPrice = null;
    target.tvWithdraw = null;
    target.tv3 = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvPrice2 = null;

    // Listeners are detached through the binding's retained references, since the activity's
    // fields have just been nulled.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
  }
}
