/*
 * STAND-IN for the Pangle ad SDK (see TTAdSdk): every load answers, on the main thread, with one
 * placeholder ad for the slot.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;

class PlaceholderAdNative implements TTAdNative {

    private final Context context;

    PlaceholderAdNative(Context context) {
        this.context = context;
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadNativeExpressAd(adSlot, listener);
    }

    @Override
    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        // This stub never fails: it always answers with one ad and never calls onError, while the
        // real SDK loads over the network and can report an error instead.
        TTAdSdk.MAIN.post(() -> listener.onNativeExpressAdLoad(
                Collections.singletonList(new PlaceholderAd(context, adSlot))));
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        TTAdSdk.MAIN.post(() -> {
            PlaceholderAd ad = new PlaceholderAd(context, adSlot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    @Override
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        // The timeout is ignored and onTimeout never fires, unlike the real SDK, which gives up on
        // a splash ad that takes longer.
        TTAdSdk.MAIN.post(() -> listener.onSplashAdLoad(new PlaceholderAd(context, adSlot)));
    }
}
