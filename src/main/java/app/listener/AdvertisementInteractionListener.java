/*
 * Reacts to user and timer events on a splash ad that AdvertisementSplashAdListener has shown.
 * Show and click events are logged under the activity's tag and reported to AdManager with the
 * same code id. Skip and countdown end both close the owning activity, which ends the ad screen.
 */
package app.listener;

import android.util.Log;
import android.view.View;

import app.ads.AdManager;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.obdelia.literature.view.activity.AdvertisementViewActivity;

/**
 * 广告展示交互监听器
 */
public class AdvertisementInteractionListener implements TTSplashAd.AdInteractionListener {

    public final AdvertisementSplashAdListener owner;

    public AdvertisementInteractionListener(AdvertisementSplashAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked(View view, int type) {
        Log.d(AdvertisementViewActivity.getTag(owner.activity), "onAdClicked");
        // Same code id and second argument as the report in onAdShow; only the third argument
        // differs, 2 here and 1 there.
        AdManager.getInstance().reportAdEvent("YOUR_SPLASH_CODE_ID", 1, 2);
    }

    @Override
    public void onAdShow(View view, int type) {
        Log.d(AdvertisementViewActivity.getTag(owner.activity), "onAdShow");
        AdManager.getInstance().reportAdEvent("YOUR_SPLASH_CODE_ID", 1, 1);
    }

    @Override
    public void onAdSkip() {
        Log.d(AdvertisementViewActivity.getTag(owner.activity), "onAdSkip");
        // The activity is read through the owner on each call, so it is the one the splash
        // listener was built with.
        owner.activity.finish();
    }

    @Override
    public void onAdTimeOver() {
        Log.d(AdvertisementViewActivity.getTag(owner.activity), "onAdTimeOver");
        owner.activity.finish();
    }
}
