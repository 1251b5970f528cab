/*
 * Loads one native express ad for code id 945337667 and binds it for display. loadNativeAd sends
 * the request, with a 335x255 express size, to FirstNativeAdLoadListener. showNativeAd goes
 * through bindNativeAd. That attaches BookDetailInteractionListener945337667 for ad events, plus a
 * FirstNativeAdDislikeCallback that hides the layout when the user dislikes the ad.
 */
package app.ads;

import app.util.TTAdManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class NativeAdLoader {

    public static void showNativeAd(Context context, TTNativeExpressAd ttNativeExpressAd, RelativeLayout layout, FrameLayout container) {
        bindNativeAd(context, ttNativeExpressAd, layout, container);
    }

    public static void bindNativeAd(Context context, TTNativeExpressAd ttNativeExpressAd, RelativeLayout layout, FrameLayout container) {
        ttNativeExpressAd.setExpressInteractionListener(new BookDetailInteractionListener945337667(layout, container));
        bindDislikeCallback(context, ttNativeExpressAd, layout);
    }

    public static void loadNativeAd(Context context, RelativeLayout layout, FrameLayout container) {
        TTAdManagerHolder.get().createAdNative(context)
                .loadNativeExpressAd(new AdSlot.Builder()
                        .setCodeId("945337667")
                        .setSupportDeepLink(true)
                        .setExpressViewAcceptedSize(335, 255)
                        .setNativeAdType(1)
                        .setAdCount(1)
                        .build(), new FirstNativeAdLoadListener(layout, context, container));
    }

    /**
     * The context must be an Activity, because the cast throws ClassCastException otherwise.
     */
    public static void bindDislikeCallback(Context context, TTNativeExpressAd ttNativeExpressAd, RelativeLayout layout) {
        ttNativeExpressAd.setDislikeCallback((Activity) context, new FirstNativeAdDislikeCallback(layout));
    }
}
