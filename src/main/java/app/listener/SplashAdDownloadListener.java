/*
 * Implements the ad SDK's app download listener and only logs the idle callback with its class
 * name as tag; it holds the splash load listener passed in.
 */
package app.listener;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * The splash ad's download listener: it only logs.
 */
public class SplashAdDownloadListener implements TTAppDownloadListener {

    public final SplashAdLoadListener loadListener;

    public SplashAdDownloadListener(SplashAdLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onIdle() {
        Log.d("SplashAdDownloadListener", "onIdle");
    }
}
