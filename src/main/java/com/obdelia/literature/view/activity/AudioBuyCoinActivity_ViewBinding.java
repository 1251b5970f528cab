/*
 * Connects the coin purchase screen's layout to the fields of `AudioBuyCoinActivity` and gives
 * three clickable views a click listener, then undoes both in `unbind`. The constructor looks up
 * each view by id under `source`, which is the activity window's decor view by default. `Utils`
 * fails the bind when a required view is missing or has the wrong type. `unbind` clears the
 * activity's view fields and detaches the listeners, and it may run only once per binding because
 * it nulls `target`.
 */
package com.obdelia.literature.view.activity;

import app.listener.AudioBuyCoinClickListener;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdelia.literature.R;

public class AudioBuyCoinActivity_ViewBinding implements Unbinder {
  public AudioBuyCoinActivity target;

  /**
   * Kept only so `unbind` can detach its listener. `backView` and `actionView` are kept for the
   * same reason.
   */
  public View nextTitleView;

  public View backView;

  public View actionView;

  @UiThread
  public AudioBuyCoinActivity_ViewBinding(AudioBuyCoinActivity target) {
    // Using the decor view as the root lets any id in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioBuyCoinActivity_ViewBinding(final AudioBuyCoinActivity target, View source) {
    this.target = target;

    View view;
    target.tvNameTitleLayout = Utils.findRequiredViewAsType(source, R.id.tv_name_title_layout, "field 'tvNameTitleLayout'", TextView.class);
    // The description string names both the field and the click method, so a failure message
    // points at both.
    view = Utils.findRequiredView(source, R.id.tv_next_title_layout, "field 'tvNextTitleLayout' and method 'onViewClicked'");
    target.tvNextTitleLayout = Utils.castView(view, R.id.tv_next_title_layout, "field 'tvNextTitleLayout'", TextView.class);
    nextTitleView = view;
    // Each clickable view gets its own listener instance, built from this binding and the
    // activity.
    view.setOnClickListener(new AudioBuyCoinClickListener(this, target));
    target.rvSetmeal = Utils.findRequiredViewAsType(source, R.id.rv_setmeal, "field 'rvSetmeal'", RecyclerView.class);
    target.tvHintInfo = Utils.findRequiredViewAsType(source, R.id.tv_hint_info, "field 'tvHintInfo'", TextView.class);
    target.tvMyAudioCoin = Utils.findRequiredViewAsType(source, R.id.tv_my_audio_coin, "field 'tvMyAudioCoin'", TextView.class);
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    target.adFrameBuyAudio = Utils.findRequiredViewAsType(source, R.id.ad_frame_buy_audio, "field 'adFrameBuyAudio'", FrameLayout.class);
    target.rlAd = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rlAd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new AudioBuyCoinClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.action, "method 'onViewClicked'");
    actionView = view;
    view.setOnClickListener(new AudioBuyCoinClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioBuyCoinActivity target = this.target;
    // A null `target` marks a binding that is already cleared, so a second call fails here instead
    // of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameTitleLayout = null;
    target.tvNextTitleLayout = null;
    target.rvSetmeal = null;
    target.tvHintInfo = null;
    target.tvMyAudioCoin = null;
    target.ivAd = null;
    target.adFrameBuyAudio = null;
    target.rlAd = null;

    // Removing the listeners stops the views from holding listener objects that still reference
    // the binding and the activity.
    nextTitleView.setOnClickListener(null);
    nextTitleView = null;
    backView.setOnClickListener(null);
    backView = null;
    actionView.setOnClickListener(null);
    actionView = null;
  }
}
