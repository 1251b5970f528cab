/*
 * Binds the purchase record screen's title, list and refresh layout to fields of
 * `AudioCoinBuyRecordActivity` by id, and gives its back view a click listener. The constructor
 * fails the bind if a required view is missing or has the wrong type. `unbind` clears those fields
 * and detaches the listener, and it may run only once.
 */
package com.obdelia.literature.view.activity;

import app.listener.AudioCoinBuyRecordBackClickListener;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obdelia.literature.R;

public class AudioCoinBuyRecordActivity_ViewBinding implements Unbinder {
  public AudioCoinBuyRecordActivity target;

  public View backView;

  @UiThread
  public AudioCoinBuyRecordActivity_ViewBinding(AudioCoinBuyRecordActivity target) {
    // Defaults the lookup root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioCoinBuyRecordActivity_ViewBinding(final AudioCoinBuyRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tvNameTitleLayout = Utils.findRequiredViewAsType(source, R.id.tv_name_title_layout, "field 'tvNameTitleLayout'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The listener is built from this binding and the activity. `backView` keeps the view so the
    // listener can be removed later.
    view.setOnClickListener(new AudioCoinBuyRecordBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioCoinBuyRecordActivity target = this.target;
    // `target` is null only after a previous `unbind`, so repeating the call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameTitleLayout = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Detached so the view no longer holds a listener that references the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
