/*
 * Singleton that requests reward videos from the ad SDK and holds the state shared with its
 * listeners: the currently loaded ad and a single callback. loadRewardVideo builds an ad slot and
 * hands the result to a new RewardVideoLoader, which stores the ad here and shows it.
 * RewardAdInteractionAdapter later clears the ad on close and relays the outcomes. Because the
 * instance is shared, the last setCallback call serves every request still in flight.
 */
package app.util;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.obdelia.literature.application.TCApplication;

/**
 * 激励视频管理类
 */
public class RewardVideoManager {

    /**
     * Created lazily on the first getInstance call.
     */
    public static RewardVideoManager instance;

    /**
     * Receives close, reward and error outcomes; it may be null, and the adapter checks for that
     * before each use.
     */
    public RewardVideoCallback callback;

    public TTRewardVideoAd rewardVideoAd;

    /**
     * Contract for the screen that starts a video: onRewardVerified carries the SDK's verify flag,
     * and onError carries a displayable message.
     */
    public interface RewardVideoCallback {
        void onAdClosed();
        void onRewardVerified(boolean verified);
        void onError(String msg);
    }

    public static RewardVideoManager getInstance() {

        if (instance == null) {
            synchronized (RewardVideoManager.class) {
                if (instance == null) {
                    instance = new RewardVideoManager();
                }
            }
        }

        return instance;

    }

    /**
     * userId and amount travel in the slot as the user id and the reward amount. The request is
     * asynchronous, so this method returns before any ad is loaded. Each call makes a new
     * ad-native object from the application context and a new loader bound to the given activity
     * and code id.
     */
    public void loadRewardVideo(String userId,int amount, Activity activity, String codeId) {

        //设置广告位参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(amount)  //奖励的数量
                .setUserID(userId)//用户id
                .setOrientation(2)//期望视频的播放方向
                .setMediaExtra("media_extra")
                .build();


        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(TCApplication.getInstance().getApplicationContext());
        //请求激励视频广告，结果异步回调
        mTTAdNative.loadRewardVideoAd(adSlot,new RewardVideoLoader(this,codeId,activity));


    }

    public void setCallback(RewardVideoCallback callback) {
        this.callback = callback;
    }

    public static RewardVideoCallback getCallback(RewardVideoManager manager) {
        return manager.callback;
    }

    public static TTRewardVideoAd getRewardVideoAd(RewardVideoManager manager) {
        return manager.rewardVideoAd;
    }

    /**
     * Returns the value just assigned, so the result is null when the ad is being cleared.
     */
    public static TTRewardVideoAd setRewardVideoAd(RewardVideoManager manager,TTRewardVideoAd ttRewardVideoAd) {
       return manager.rewardVideoAd = ttRewardVideoAd;
    }


}
