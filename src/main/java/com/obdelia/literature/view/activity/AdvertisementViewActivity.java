/*
 * Reuses the launch screen's layout and hands LoadingActivity's shared splash-ad loader a listener
 * bound to this screen. The container and ad layout are found first, and the static accessors
 * below return them.
 */
package com.obdelia.literature.view.activity;

import android.view.View;
import android.view.ViewGroup;

import com.obdelia.literature.R;
import com.obdelia.literature.base.BaseActivity;

import app.listener.AdvertisementSplashAdListener;

/**
 * Shows the splash ad when the app comes back to the foreground, then closes.
 */
public class AdvertisementViewActivity extends BaseActivity {

    public ViewGroup adContainer;
    public View adLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_loading;
    }

    @Override
    public void initView() {
        adContainer = findViewById(R.id.fl_splash_container);
        adLayout = findViewById(R.id.rl_splash_ad);
        // The views must be looked up before the load starts. Until then getAdContainer and
        // getAdLayout return null.
        LoadingActivity.loadSplashAd(this, new AdvertisementSplashAdListener(this));
    }

    @Override
    public void addOnClick() {
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Returns the same fixed name whatever activity is passed in.
     */
    public static String getTag(AdvertisementViewActivity activity) {
        return "AdvertisementViewActivity";
    }

    public static ViewGroup getAdContainer(AdvertisementViewActivity activity) {
        return activity.adContainer;
    }

    public static View getAdLayout(AdvertisementViewActivity activity) {
        return activity.adLayout;
    }
}
