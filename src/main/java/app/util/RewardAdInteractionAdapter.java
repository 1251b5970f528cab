/*
 * Receives playback events of a shown reward video and relays them. Show events and verified
 * rewards are reported against the loader's code id. A close clears the manager's stored ad. Close
 * and verify outcomes go to the manager's callback when one is set.
 */
package app.util;

import app.ads.AdManager;
import app.util.ToastUtils;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class RewardAdInteractionAdapter implements TTRewardVideoAd.RewardAdInteractionListener{

    public final RewardVideoLoader loader;

    public RewardAdInteractionAdapter(RewardVideoLoader loader){
        this.loader = loader;
    }

    @Override
    public void onAdShow() {
        AppLog.log("激励视频广告展示");
        //上报广告数据
        AdManager.getInstance().reportAdEvent(loader.codeId,2,1);
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onAdClose() {
        // The shown ad is let go: its listeners hold this loader and its activity.
        RewardVideoManager.setRewardVideoAd(loader.manager, null);
        // The callback is read when the event arrives, so a callback replaced after loading still
        // receives this close.
        if(RewardVideoManager.getCallback(loader.manager) != null){
            RewardVideoManager.getCallback(loader.manager).onAdClosed();
        }
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onVideoError() {
        ToastUtils.showToast(loader.activity, "VideoError");
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        // Only a verified reward is reported, but the callback below hears both outcomes.
        if(rewardVerify){
            AppLog.log("激励视频观看有效");
            //上报广告数据
            AdManager.getInstance().reportAdEvent(loader.codeId,2,2);
        }
        if(RewardVideoManager.getCallback(loader.manager) != null){
            RewardVideoManager.getCallback(loader.manager).onRewardVerified(rewardVerify);
        }

    }


    @Override
    public void onSkippedVideo() {

    }

}
