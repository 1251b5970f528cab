/*
 * Binds AboutActivity's views by id. The constructor finds the title text and the web view and
 * puts them in the activity's fields, then sets a click listener on the back button; unbind undoes
 * all of this. Each lookup is required, so a layout without any of the three ids fails at bind
 * time.
 */
package com.obdelia.literature.view.activity;

import app.listener.AboutClickListener;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdelia.literature.R;

public class AboutActivity_ViewBinding implements Unbinder {
  public AboutActivity target;

  public View backView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // With no view given, the search runs over the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.tvNameTitleLayout = Utils.findRequiredViewAsType(source, R.id.tv_name_title_layout, "field 'tvNameTitleLayout'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_title_layout, "method 'onViewClicked'");
    // The back view is kept in a field so unbind can remove its listener later.
    backView = view;
    view.setOnClickListener(new AboutClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameTitleLayout = null;
    target.webView = null;

    // Removing the listener stops the back view from holding on to the binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
