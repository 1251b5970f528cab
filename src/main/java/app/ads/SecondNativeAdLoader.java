/*
 * Loads one native express ad for code id 945372971, sized 335x255, and delivers it to
 * NativeAdLoadListener. Binding through showNativeAd or bindNativeAd attaches
 * NativeAdInteractionListener, which reports to AdManager under the same code id and reveals the
 * ad on render. It then attaches a SecondNativeAdDislikeCallback, which hides the layout again if
 * the user dislikes the ad.
 */
package app.ads;

import app.util.TTAdManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class SecondNativeAdLoader {

    public static void showNativeAd(Context context, TTNativeExpressAd ttNativeExpressAd, RelativeLayout layout, FrameLayout container) {
        bindNativeAd(context, ttNativeExpressAd, layout, container);
    }

    /**
     * bindNativeAd does not call render(). The caller has to start rendering after binding, as the
     * banner load listeners do.
     */
    public static void bindNativeAd(Context context, TTNativeExpressAd ttNativeExpressAd, RelativeLayout layout, FrameLayout container) {
        ttNativeExpressAd.setExpressInteractionListener(new NativeAdInteractionListener(layout, container));
        bindDislikeCallback(context, ttNativeExpressAd, layout);
    }

    public static void loadNativeAd(Context context, RelativeLayout layout, FrameLayout container) {
        TTAdManagerHolder.get().createAdNative(context)
                .loadNativeExpressAd(new AdSlot.Builder()
                        .setCodeId("945372971")
                        .setSupportDeepLink(true)
                        .setExpressViewAcceptedSize(335, 255)
                        .setNativeAdType(1)
                        .setAdCount(1)
                        .build(), new NativeAdLoadListener(layout, context, container));
    }

    /**
     * The cast requires the context to be an Activity; any other Context throws
     * ClassCastException.
     */
    public static void bindDislikeCallback(Context context, TTNativeExpressAd ttNativeExpressAd, RelativeLayout layout) {
        ttNativeExpressAd.setDislikeCallback((Activity) context, new SecondNativeAdDislikeCallback(layout));
    }
}
