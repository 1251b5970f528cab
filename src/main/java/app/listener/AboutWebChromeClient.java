/*
 * Shows the page title reported by the About screen's WebView in that activity's title text view.
 */
package app.listener;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.obdelia.literature.view.activity.AboutActivity;

/**
 * 关于WebView Chrome客户端
 */
public class AboutWebChromeClient extends WebChromeClient {

    public final AboutActivity activity;

    public AboutWebChromeClient(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // The superclass is called first, then each new title replaces the previous text in the
        // title layout.
        activity.tvNameTitleLayout.setText(title);
    }
}
