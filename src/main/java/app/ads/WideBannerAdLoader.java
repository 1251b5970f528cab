/*
 * Loads a wide banner express ad for code id 945901661 and wires it for display. loadBannerAd
 * sends the request to WideBannerAdLoadListener, which calls showBannerAd and then render().
 * bindBannerAd attaches WideBannerAdInteractionListener, which reveals the ad in the container on
 * a successful render. It also attaches a BannerAdDislikeCallback that hides the layout when the
 * user dislikes the ad. Both callbacks get the same layout, so a dislike undoes the reveal.
 */
package app.ads;

import app.util.TTAdManagerHolder;

import app.floatwindow.ScreenUtil;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class WideBannerAdLoader {

    public static void showBannerAd(Context context, TTNativeExpressAd ttNativeExpressAd, RelativeLayout layout, FrameLayout container) {
        bindBannerAd(context, ttNativeExpressAd, layout, container);
    }

    public static void bindBannerAd(Context context, TTNativeExpressAd ttNativeExpressAd, RelativeLayout layout, FrameLayout container) {
        ttNativeExpressAd.setExpressInteractionListener(new WideBannerAdInteractionListener(layout, container));
        bindDislikeCallback(context, ttNativeExpressAd, layout);
    }

    /**
     * Requests one banner whose express width is the screen width in dp (ScreenUtil) with a fixed
     * height of 59. The image size stays 600x90.
     */
    public static void loadBannerAd(Context context, RelativeLayout layout, FrameLayout container) {
        TTAdManagerHolder.get().createAdNative(context)
                .loadBannerExpressAd(new AdSlot.Builder()
                        .setCodeId("945901661")
                        .setSupportDeepLink(true)
                        .setImageAcceptedSize(600, 90)
                        .setExpressViewAcceptedSize(ScreenUtil.pxToDp(context, ScreenUtil.getScreenWidth(context)), 59)
                        .setNativeAdType(1)
                        .setAdCount(1)
                        .build(), new WideBannerAdLoadListener(context, layout, container));
    }

    /**
     * The context must be an Activity, because the cast throws ClassCastException for any other
     * Context. It is the context given to loadBannerAd, which the load listener passes back here.
     */
    public static void bindDislikeCallback(Context context, TTNativeExpressAd ttNativeExpressAd, RelativeLayout layout) {
        ttNativeExpressAd.setDislikeCallback((Activity) context, new BannerAdDislikeCallback(layout));
    }
}
