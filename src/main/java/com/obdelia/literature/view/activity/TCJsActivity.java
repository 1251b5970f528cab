/*
 * Loads the URL from the "link" extra into a WebView with JavaScript turned on; the title bar's
 * back icon closes the screen.
 */
package com.obdelia.literature.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obdelia.literature.R;
import com.obdelia.literature.base.BaseActivity;

/**
 * Shows the web page of the extra "link" (an image ad's link), following its links in place.
 */
public class TCJsActivity extends BaseActivity {

    public WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tc_js;
    }

    @Override
    public void initView() {
        webView = findViewById(R.id.web_tc_js);
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting any WebViewClient, even this default one, keeps link taps inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("link"));
    }

    @Override
    public void addOnClick() {
        findViewById(R.id.iv_back_title_layout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is given this listener, so any click that reaches here closes the
        // screen.
        finish();
    }
}
