/*
 * Routes links clicked inside the about screen's WebView. A few app schemes open through an
 * ACTION_VIEW intent started from the activity, and every other URL stays in the WebView.
 */
package app.listener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obdelia.literature.view.activity.AboutActivity;

/**
 * WebView 的 URL 处理监听器
 */
public class AboutUrlClient extends WebViewClient {

    public final AboutActivity activity;

    public AboutUrlClient(AboutActivity activity) {
        this.activity = activity;
    }

    /**
     * The prefix tests are case-sensitive, so "tel:123" is sent out but "TEL:123" is loaded by
     * WebView. Returning true stops WebView from loading a matched URL even when no app took it;
     * returning false lets WebView load the URL itself.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The base result is discarded; the return value comes only from the checks below.
        super.shouldOverrideUrlLoading(view, url);
        //微信、支付宝、邮件、电话链接交给外部应用处理
        if (url.startsWith("weixin:") || url.startsWith("alipays:") || url.startsWith("mailto:") || url.startsWith("tel:")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app on the device handles this scheme: the link does nothing.
            }
            return true;
        }
        return false;
    }
}
