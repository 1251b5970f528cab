/*
 * Finds the five views that SmsCodeActivity declares with @BindView in the given root and writes
 * them into its fields. No click listeners are set here, because the activity registers its own in
 * addOnClick.
 */
package com.obdelia.literature.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdelia.literature.R;
import com.obdelia.literature.view.viewutil.PhoneCode;

public class SmsCodeActivity_ViewBinding implements Unbinder {
  public SmsCodeActivity target;

  @UiThread
  public SmsCodeActivity_ViewBinding(SmsCodeActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsCodeActivity_ViewBinding(SmsCodeActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.phone_code = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'phone_code'", PhoneCode.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    target.tv_reload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tv_reload'", TextView.class);
    target.tv_sms_hint = Utils.findRequiredViewAsType(source, R.id.tv_sms_hint, "field 'tv_sms_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsCodeActivity target = this.target;
    // unbind can run once: it clears target first, so a second call throws, then nulls each bound
    // field on the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.phone_code = null;
    target.tv_commit = null;
    target.tv_reload = null;
    target.tv_sms_hint = null;
  }
}
