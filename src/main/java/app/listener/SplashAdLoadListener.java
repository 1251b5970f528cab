/*
 * Handles the splash ad request from the loading screen. An error or timeout moves straight on
 * with goNext. A loaded ad's view is placed in the activity's splash container, and an interaction
 * listener is attached, plus a download listener for download ads, both referring back to this
 * listener.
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
import com.obdelia.literature.view.activity.LoadingActivity;

/**
 * 开屏广告加载监听器
 */
public class SplashAdLoadListener implements TTAdNative.SplashAdListener {

    public final LoadingActivity activity;

    public SplashAdLoadListener(LoadingActivity activity) {
        this.activity = activity;
    }

    @MainThread
    @Override
    public void onError(int code, String message) {
        Log.d("LoadingActivity", String.valueOf(message));
        LoadingActivity.goNext(activity);
    }

    @MainThread
    @Override
    public void onSplashAdLoad(TTSplashAd ttSplashAd) {
        Log.d("LoadingActivity", "开屏广告请求成功");
        // A null ad returns at once, without calling goNext or touching the window.
        if (ttSplashAd == null) {
            return;
        }

        //设置底部导航栏颜色
        activity.getWindow().setNavigationBarColor(ContextCompat.getColor(activity, R.color.black));
        //获取SplashView
        View view = ttSplashAd.getSplashView();
        // The view is placed only if the ad has a view, the container exists and the activity is
        // not finishing. Otherwise the activity moves on, though the listeners below are still
        // attached.
        if (view != null && (LoadingActivity.getSplashContainer(activity) != null) && !activity.isFinishing()) {
            // Clearing first keeps a single splash view in the container.
            LoadingActivity.getSplashContainer(activity).removeAllViews();
            //把SplashView添加到ViewGroup中
            LoadingActivity.getSplashContainer(activity).addView(view);
            LoadingActivity.getAdLayout(activity).setVisibility(View.VISIBLE);
        } else {
            LoadingActivity.goNext(activity);
        }
        //设置SplashView的交互监听器
        ttSplashAd.setSplashInteractionListener(new SplashAdInteractionListener(this));
        // Only download-type ads get a download listener.
        if (ttSplashAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            //如果是下载类型的广告，设置下载回调
            ttSplashAd.setDownloadListener(new SplashAdDownloadListener(this));
        }
    }

    @MainThread
    @Override
    public void onTimeout() {
        LoadingActivity.goNext(activity);
    }
}
