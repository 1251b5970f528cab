/*
 * Handles the ad SDK's result for one reward-video request. On success it stores the ad in the
 * manager, attaches the interaction and download listeners and shows the ad on the activity
 * captured at request time. On failure it forwards a message to the manager's callback.
 */
package app.util;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class RewardVideoLoader implements TTAdNative.RewardVideoAdListener {

    public final RewardVideoManager manager;
    public final String codeId;
    public final Activity activity;


    public RewardVideoLoader(RewardVideoManager manager, String codeId, Activity activity){

        this.manager = manager;
        this.codeId = codeId;
        this.activity = activity;

    }


    @Override
    public void onError(int code, String message) {
        // A null or empty SDK message is replaced by a fixed network hint, so the callback always
        // receives text.
        if(TextUtils.isEmpty(message)){
            RewardVideoManager.getCallback(manager).onError("请检查当前网络，稍后重试");
        }else{
            RewardVideoManager.getCallback(manager).onError(message);
        }
    }

    @Override
    public void onRewardVideoCached() {

    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {

        RewardVideoManager.setRewardVideoAd(manager,rewardVideoAd);

        // The listeners are attached before showRewardVideoAd so that the show, close and reward
        // events of this play reach the adapter.
        RewardVideoManager.getRewardVideoAd(manager).setRewardAdInteractionListener(new RewardAdInteractionAdapter(this));
        RewardVideoManager.getRewardVideoAd(manager).setDownloadListener(new RewardVideoDownloadListener(this));

        if(RewardVideoManager.getRewardVideoAd(manager) != null){
            RewardVideoManager.getRewardVideoAd(manager).showRewardVideoAd(activity);
        }


    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {

    }

}
