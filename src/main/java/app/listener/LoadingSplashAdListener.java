/*
 * Handles the splash ad request made by LoadingRestartActivity. Unlike
 * AdvertisementSplashAdListener, each failure path leaves through goNext rather than finish:
 * error, timeout, and a loaded ad that cannot be displayed. A displayable ad replaces the
 * container's content and the ad layout is shown. Interaction listeners are attached with this
 * object as owner, and download listeners too for download ads.
 */
package app.listener;

import android.util.Log;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.core.content.ContextCompat;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.obdelia.literature.R;
import com.obdelia.literature.view.activity.LoadingRestartActivity;

/**
 * 加载页开屏广告监听器
 */
public class LoadingSplashAdListener implements TTAdNative.SplashAdListener {

    public final LoadingRestartActivity activity;

    public LoadingSplashAdListener(LoadingRestartActivity activity) {
        this.activity = activity;
    }

    @MainThread
    @Override
    public void onError(int code, String message) {
        Log.d("LoadingRestartActivity", String.valueOf(message));
        LoadingRestartActivity.goNext(activity);
    }

    @MainThread
    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        Log.d("LoadingRestartActivity", "开屏广告请求成功");
        // A null ad returns without calling goNext, so the loading screen stays where it is.
        if (ad == null) {
            return;
        }
        activity.getWindow().setNavigationBarColor(ContextCompat.getColor(activity, R.color.white));
        //获取SplashView
        View view = ad.getSplashView();
        // The ad is shown only if all three checks pass; otherwise the screen moves on at once,
        // though the listeners below are still attached to the ad.
        if (view != null && LoadingRestartActivity.getAdContainer(activity) != null && !activity.isFinishing()) {
            LoadingRestartActivity.getAdContainer(activity).removeAllViews();
            //把SplashView 添加到ViewGroup中
            LoadingRestartActivity.getAdContainer(activity).addView(view);
            LoadingRestartActivity.getAdLayout(activity).setVisibility(View.VISIBLE);
        } else {
            LoadingRestartActivity.goNext(activity);
        }

        //设置SplashView的交互监听器
        ad.setSplashInteractionListener(new LoadingAdInteractionListener(this));
        // 下载类广告
        if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            ad.setDownloadListener(new LoadingDownloadListener(this));
        }
    }

    @MainThread
    @Override
    public void onTimeout() {
        LoadingRestartActivity.goNext(activity);
    }
}
