/*
 * Runs the launch flow. initView finds the splash views, then either goes straight to the ad, when
 * the "load_selected_permission" setting is true, or requests the permissions through a callback
 * object. The ad load is shared through loadSplashAd with other screens. Its listener on this
 * screen is built with the activity, which exposes the splash views and goNext, the call that
 * opens the main screen and finishes this one.
 */
package com.obdelia.literature.view.activity;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.obdelia.literature.R;
import com.obdelia.literature.base.BaseActivity;

import app.listener.LoadingPermissionCallback;
import app.listener.SplashAdLoadListener;
import app.storage.SettingsStore;
import app.util.TTAdManagerHolder;
import permission.PermissionUtils;

/**
 * The launch screen: asks for the permissions once, shows the splash ad, then opens the main
 * screen.
 */
public class LoadingActivity extends BaseActivity {

    /**
     * Both permissions are requested together in one PermissionUtils call.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public ViewGroup splashContainer;
    public View adLayout;
    /** Several ad callbacks may each call goNext; only the first moves on. */
    public boolean wentNext;

    @Override
    public int getLayoutId() {
        return R.layout.activity_loading;
    }

    @Override
    public void initView() {
        splashContainer = findViewById(R.id.fl_splash_container);
        adLayout = findViewById(R.id.rl_splash_ad);
        // Defaults to false, so the permission request runs unless the setting has been stored as
        // true.
        if (SettingsStore.getInstance().getBoolean("load_selected_permission", false)) {
            onPermissionChecked(this);
        } else {
            PermissionUtils.with(this).permission(PERMISSIONS).request(new LoadingPermissionCallback(this));
        }
    }

    @Override
    public void addOnClick() {
    }

    @Override
    public void onClick(View v) {
    }

    public static void onPermissionChecked(LoadingActivity activity) {
        loadSplashAd(activity, new SplashAdLoadListener(activity));
    }

    /** Loads the splash ad (slot 887338101) for this screen, the restart screen and the ad screen. */
    public static void loadSplashAd(Activity activity, TTAdNative.SplashAdListener listener) {
        // The ad is asked for at 1080 by 1920.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("887338101")
                .setImageAcceptedSize(1080, 1920)
                .build();
        // The third argument, 3000, is the time in milliseconds the SDK is given to load the
        // splash ad.
        TTAdManagerHolder.get().createAdNative(activity).loadSplashAd(adSlot, listener, 3000);
    }

    public static void goNext(LoadingActivity activity) {
        // Any call after the first returns here, so MainActivity is started only once.
        if (activity.wentNext) {
            return;
        }
        activity.wentNext = true;
        activity.startActivity(MainActivity.class);
        // Finishing removes the launch screen, so going back from the main screen does not return
        // to it.
        activity.finish();
    }

    public static ViewGroup getSplashContainer(LoadingActivity activity) {
        return activity.splashContainer;
    }

    public static View getAdLayout(LoadingActivity activity) {
        return activity.adLayout;
    }
}
