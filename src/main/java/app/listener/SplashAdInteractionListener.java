/*
 * Follows the user's interaction with a splash ad on the loading screen. Shows and clicks are
 * reported to AdManager, and skipping or running out the timer moves the loading activity on. The
 * listener reaches that activity through the load listener that created it.
 */
package app.listener;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.obdelia.literature.view.activity.LoadingActivity;

import app.ads.AdManager;

/**
 * 开屏广告交互监听器
 */
public class SplashAdInteractionListener implements TTSplashAd.AdInteractionListener {

    public final SplashAdLoadListener loadingListener;

    public SplashAdInteractionListener(SplashAdLoadListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    /**
     * Reported with the same ad id as a show, but with 2 as the last argument where a show uses 1.
     */
    @Override
    public void onAdClicked(View view, int type) {
        Log.d("LoadingActivity", "onAdClicked");
        //广告点击则上报
        AdManager.getInstance().reportAdEvent("887338101", 1, 2);
    }

    @Override
    public void onAdShow(View view, int type) {
        Log.d("LoadingActivity", "onAdShow");
        AdManager.getInstance().reportAdEvent("887338101", 1, 1);
    }

    /**
     * Skip and time-over both call goNext, so either way of ending leaves the splash.
     */
    @Override
    public void onAdSkip() {
        Log.d("LoadingActivity", "onAdSkip");
        LoadingActivity.goNext(loadingListener.activity);
    }

    @Override
    public void onAdTimeOver() {
        Log.d("LoadingActivity", "onAdTimeOver");
        LoadingActivity.goNext(loadingListener.activity);
    }
}
