/*
 * Receives the wide banner load result from WideBannerAdLoader. It passes the first ad to
 * WideBannerAdLoader.showBannerAd, which attaches the interaction and dislike callbacks, and then
 * starts render().
 */
package app.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public final class WideBannerAdLoadListener implements TTAdNative.NativeExpressAdListener {
    public final Context context;
    public final RelativeLayout layout;
    public final FrameLayout container;

    public WideBannerAdLoadListener(Context context, RelativeLayout layout, FrameLayout container) {
        this.context = context;
        this.layout = layout;
        this.container = container;
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // Null or empty results stop here. Only one ad is requested, so the rest of the list goes
        // unused.
        if (ads == null || ads.size() == 0) return;
        TTNativeExpressAd ad = ads.get(0);
        WideBannerAdLoader.showBannerAd(context, ad, layout, container);
        ad.render();
    }

    /**
     * Load errors are dropped without logging.
     */
    @Override
    public void onError(int code, String msg) {}
}
