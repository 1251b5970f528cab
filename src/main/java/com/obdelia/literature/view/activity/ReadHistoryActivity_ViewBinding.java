/*
 * Finds ReadHistoryActivity's title back image, title text, history list and refresh layout in a
 * source view tree and assigns them to the activity's fields. The back image also receives a
 * ReadHistoryBackClickListener built from this binding and the activity. The binding keeps that
 * view in ivBackView so unbind can detach the listener after nulling the activity's fields. When
 * no source is passed, the window's decor view is searched.
 */
package com.obdelia.literature.view.activity;

import app.listener.ReadHistoryBackClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obdelia.literature.R;

public class ReadHistoryActivity_ViewBinding implements Unbinder {
  public ReadHistoryActivity target;

  public View ivBackView;

  @UiThread
  public ReadHistoryActivity_ViewBinding(ReadHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadHistoryActivity_ViewBinding(final ReadHistoryActivity target, View source) {
    this.target = target;

    View view;
    // The back view is found once, then cast to ImageView for the field and reused as the click
    // target.
    view = Utils.findRequiredView(source, R.id.iv_back_title_layout, "field 'ivBackTitleLayout' and method 'onViewClicked'");
    target.ivBackTitleLayout = Utils.castView(view, R.id.iv_back_title_layout, "field 'ivBackTitleLayout'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new ReadHistoryBackClickListener(this, target));
    target.tvNameTitleLayout = Utils.findRequiredViewAsType(source, R.id.tv_name_title_layout, "field 'tvNameTitleLayout'", TextView.class);
    target.rvReadHistoryActivity = Utils.findRequiredViewAsType(source, R.id.rv_read_history_activity, "field 'rvReadHistoryActivity'", RecyclerView.class);
    target.swipelayoutReadHistoryActivity = Utils.findRequiredViewAsType(source, R.id.swipelayout_read_history_activity, "field 'swipelayoutReadHistoryActivity'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadHistoryActivity target = this.target;
    // Guards against a second unbind, since target is null once the bindings are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackTitleLayout = null;
    target.tvNameTitleLayout = null;
    target.rvReadHistoryActivity = null;
    target.swipelayoutReadHistoryActivity = null;

    // The activity's field is already null here, so the retained ivBackView is the only handle
    // left for removing the listener.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
