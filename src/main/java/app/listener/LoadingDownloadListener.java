/*
 * Implements the ad SDK's app download listener but only logs the idle callback, tagged with its
 * class name; the splash listener passed in is kept.
 */
package app.listener;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * The splash ad's download listener: it only logs.
 */
public class LoadingDownloadListener implements TTAppDownloadListener {

    public final LoadingSplashAdListener owner;

    public LoadingDownloadListener(LoadingSplashAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void onIdle() {
        Log.d("LoadingDownloadListener", "onIdle");
    }
}
