/*
 * Implements the ad SDK's app download listener and only logs the idle callback, tagged with its
 * class name; it holds the splash listener passed in.
 */
package app.listener;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * The splash ad's download listener: it only logs.
 */
public class AdvertisementDownloadListener implements TTAppDownloadListener {

    public final AdvertisementSplashAdListener owner;

    public AdvertisementDownloadListener(AdvertisementSplashAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void onIdle() {
        Log.d("AdvertisementDownloadListener", "onIdle");
    }
}
