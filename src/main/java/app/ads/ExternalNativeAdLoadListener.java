/*
 * Takes a load result, passes the first ad to BannerAdHelper945247759.showBannerAd, then calls
 * render(). A null or empty list is ignored, and so are load errors.
 */
package app.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public final class ExternalNativeAdLoadListener implements TTAdNative.NativeExpressAdListener {
    public final Context context;
    public final RelativeLayout layout;
    public final FrameLayout container;

    public ExternalNativeAdLoadListener(Context context, RelativeLayout layout, FrameLayout container) {
        this.context = context;
        this.layout = layout;
        this.container = container;
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads == null || ads.size() == 0) return;
        TTNativeExpressAd ad = ads.get(0);
        // The helper runs before render(), so any listener it attaches is in place when rendering
        // reports back.
        BannerAdHelper945247759.showBannerAd(context, ad, layout, container);
        ad.render();
    }

    @Override
    public void onError(int code, String msg) {}
}
