/* STAND-IN for the Pangle ad SDK (see TTAdSdk): loads ads and answers the listener. */
package com.bytedance.sdk.openadsdk;

import java.util.List;

/**
 * Only these four loaders are declared; the real interface has more, such as loadFeedAd and
 * loadFullScreenVideoAd.
 */
public interface TTAdNative {

    void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener);

    void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener);

    void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener);

    void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout);

    interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd rewardVideoAd);
    }

    interface SplashAdListener {
        void onError(int code, String message);

        void onSplashAdLoad(TTSplashAd ad);

        void onTimeout();
    }
}
