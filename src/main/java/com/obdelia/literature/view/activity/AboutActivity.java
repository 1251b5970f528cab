package com.obdelia.literature.view.activity;

import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.TextView;

import com.obdelia.literature.R;
import com.obdelia.literature.base.BaseActivity;

import app.listener.AboutSslErrorClient;
import app.listener.AboutUrlClient;
import app.listener.AboutWebChromeClient;
import butterknife.BindView;
import config.AppConfig;

/**
 * A web page; the title bar shows the page's title. The extra "type" = "privacy" loads the
 * privacy page.
 */
public class AboutActivity extends BaseActivity {

    @BindView(R.id.tv_name_title_layout)
    public TextView tvNameTitleLayout;

    @BindView(R.id.web_view)
    public WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new AboutWebChromeClient(this));
        // A WebView holds one WebViewClient: this one handles links as AboutUrlClient does and
        // SSL errors as AboutSslErrorClient does.
        final AboutSslErrorClient sslErrorClient = new AboutSslErrorClient(this);
        webView.setWebViewClient(new AboutUrlClient(this) {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                sslErrorClient.onReceivedSslError(view, handler, error);
            }
        });
        // Only the "privacy" extra loads a page, and any other or missing type leaves the view
        // blank. Calling equals on the literal keeps a null extra from throwing.
        if ("privacy".equals(getIntent().getStringExtra("type"))) {
            // The path is appended as plain text. For example, a baseUrl ending in "/" gives
            // ".../privacy".
            webView.loadUrl(AppConfig.baseUrl + "privacy");
        }
    }

    /**
     * Left empty: this screen reacts to no clicks through this listener.
     */
    @Override
    public void addOnClick() {
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * This finishes the activity, returning to the screen beneath it.
     */
    public void onViewClicked() {
        finish();
    }
}
