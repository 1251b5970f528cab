/*
 * Loads banner express ads for one fixed slot and wires each loaded ad to a listener that reveals
 * it. loadBannerAd sends the request, and BannerAdLoadListener receives the result and calls
 * showBannerAd. showBannerAd goes through bindBannerAd, which attaches a
 * BannerAdInteractionListener before render() is called. That way the render result reaches the
 * listener that fills the container. No dislike callback is attached on this path.
 */
package app.ads;

import app.util.TTAdManagerHolder;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class BannerAdLoader {

    public static void showBannerAd(Context context, TTNativeExpressAd ttNativeExpressAd, RelativeLayout layout, FrameLayout container) {
        bindBannerAd(context, ttNativeExpressAd, layout, container);
    }

    public static void bindBannerAd(Context context, TTNativeExpressAd ttNativeExpressAd, RelativeLayout layout, FrameLayout container) {
        ttNativeExpressAd.setExpressInteractionListener(new BannerAdInteractionListener(layout, container));
        if (ttNativeExpressAd.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
        	return;
        }
    }

    /**
     * Requests a single ad, sized 600x90 for both the image and the express view.
     */
    public static void loadBannerAd(Context context, RelativeLayout layout, FrameLayout container) {
        TTAdManagerHolder.get().createAdNative(context)
                .loadBannerExpressAd(new AdSlot.Builder()
                        .setCodeId("945345150")
                        .setSupportDeepLink(true)
                        .setImageAcceptedSize(600, 90)
                        .setExpressViewAcceptedSize(600, 90)
                        .setNativeAdType(1)
                        .setAdCount(1)
                        .build(), new BannerAdLoadListener(context, layout, container));
    }
}
