/*
 * Handles TLS certificate errors for the about screen's WebView by stopping the load instead of
 * letting it go on.
 */
package app.listener;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obdelia.literature.view.activity.AboutActivity;

/**
 * WebView 的 SSL 错误监听器
 */
public class AboutSslErrorClient extends WebViewClient {

    public final AboutActivity activity;

    public AboutSslErrorClient(AboutActivity activity) {
        this.activity = activity;
    }

    /**
     * Cancelling makes WebView abandon the failed request, so a page with a certificate error is
     * not shown.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // 证书校验失败时不继续加载
        handler.cancel();
    }
}
