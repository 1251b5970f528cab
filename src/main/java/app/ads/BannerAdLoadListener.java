/*
 * Receives the result of BannerAdLoader.loadBannerAd. On success it hands the first ad to
 * BannerAdLoader.showBannerAd to attach its listener, then starts rendering. Errors are only
 * logged.
 */
package app.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import app.util.AppLog;

public final class BannerAdLoadListener implements TTAdNative.NativeExpressAdListener {
    public final Context context;
    public final RelativeLayout layout;
    public final FrameLayout container;

    public BannerAdLoadListener(Context context, RelativeLayout layout, FrameLayout container) {
        this.context = context;
        this.layout = layout;
        this.container = container;
    }

    @Override
    public void onError(int code, String msg) {
        AppLog.d("--loadBannerExpressAd---msg--->" + msg + ",-----code---->" + code);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty list ends here, so the layout stays as it was. Only one ad is requested,
        // so only the first entry is used.
        if (ads == null || ads.size() == 0) return;
        TTNativeExpressAd ad = ads.get(0);
        BannerAdLoader.showBannerAd(context, ad, layout, container);
        ad.render();
    }
}
