/*
 * Load listener for native express ads. It keeps the root layout, context and container until the
 * SDK answers. It then hands the first ad to SecondNativeAdLoader.showNativeAd and renders it.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import app.util.AppLog;

public final class NativeAdLoadListener implements TTAdNative.NativeExpressAdListener {
    public final RelativeLayout layout;
    public final Context context;
    public final FrameLayout container;

    public NativeAdLoadListener(RelativeLayout layout, Context context, FrameLayout container) {
        this.layout = layout;
        this.context = context;
        this.container = container;
    }

    @Override
    public void onError(int code, String msg) {
        AppLog.d("--loadBannerExpressAd---msg--->" + msg + ",-----code---->" + code);
        // A load error hides the whole ad area.
        layout.setVisibility(View.GONE);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty result returns without hiding anything.
        if (ads == null || ads.size() == 0) return;
        TTNativeExpressAd ad = ads.get(0);
        // The ad is shown first and rendered second, so whatever showNativeAd binds is set before
        // render() runs.
        SecondNativeAdLoader.showNativeAd(context, ad, layout, container);
        ad.render();
    }
}
