/*
 * Reacts to events on the splash ad shown by LoadingSplashAdListener on the loading screen. Show
 * and click events are logged under a fixed tag and reported to AdManager. Skip and countdown end
 * both move on through LoadingRestartActivity.goNext rather than closing the activity.
 */
package app.listener;

import android.util.Log;
import android.view.View;

import app.ads.AdManager;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.obdelia.literature.view.activity.LoadingRestartActivity;

/**
 * 启动广告交互监听器
 */
public class LoadingAdInteractionListener implements TTSplashAd.AdInteractionListener {

    public final LoadingSplashAdListener owner;

    public LoadingAdInteractionListener(LoadingSplashAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked(View view, int type) {
        Log.d("LoadingRestartActivity", "onAdClicked");
        // Same code id and second argument as the show report; only the last argument differs.
        AdManager.getInstance().reportAdEvent("YOUR_SPLASH_CODE_ID", 1, 2);
    }

    @Override
    public void onAdShow(View view, int type) {
        Log.d("LoadingRestartActivity", "onAdShow");
        AdManager.getInstance().reportAdEvent("YOUR_SPLASH_CODE_ID", 1, 1);
    }

    @Override
    public void onAdSkip() {
        Log.d("LoadingRestartActivity", "onAdSkip");
        // Skip and time-over take the same path, so the screen advances the same way however the
        // ad ends.
        LoadingRestartActivity.goNext(owner.activity);
    }

    @Override
    public void onAdTimeOver() {
        Log.d("LoadingRestartActivity", "onAdTimeOver");
        LoadingRestartActivity.goNext(owner.activity);
    }
}
