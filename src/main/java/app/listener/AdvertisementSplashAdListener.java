/*
 * Handles the result of a splash ad request for AdvertisementViewActivity. Error and timeout close
 * the activity at once. For a loaded ad, the ad's view replaces whatever the activity's ad
 * container holds and the ad layout is made visible; if that cannot be done, the activity is
 * closed. An AdvertisementInteractionListener is then attached, plus an
 * AdvertisementDownloadListener for download ads, each with this object as owner so they reach the
 * same activity.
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
import com.obdelia.literature.view.activity.AdvertisementViewActivity;

/**
 * 广告展示开屏广告监听器
 */
public class AdvertisementSplashAdListener implements TTAdNative.SplashAdListener {

    public final AdvertisementViewActivity activity;

    public AdvertisementSplashAdListener(AdvertisementViewActivity activity) {
        this.activity = activity;
    }

    @MainThread
    @Override
    public void onError(int code, String message) {
        Log.d(AdvertisementViewActivity.getTag(activity), String.valueOf(message));
        activity.finish();
    }

    @MainThread
    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        Log.d(AdvertisementViewActivity.getTag(activity), "开屏广告请求成功");
        // A null ad only logs the success line above and leaves the activity open, with no
        // listener attached.
        if (ad == null) {
            return;
        }
        activity.getWindow().setNavigationBarColor(ContextCompat.getColor(activity, R.color.white));
        //获取SplashView
        View view = ad.getSplashView();
        // The view is shown only when the ad has a view, the container exists and the activity is
        // not finishing. If any check fails, the activity is closed instead.
        if (view != null && AdvertisementViewActivity.getAdContainer(activity) != null && !activity.isFinishing()) {
            AdvertisementViewActivity.getAdContainer(activity).removeAllViews();
            //把SplashView 添加到ViewGroup中
            AdvertisementViewActivity.getAdContainer(activity).addView(view);
            AdvertisementViewActivity.getAdLayout(activity).setVisibility(View.VISIBLE);
        } else {
            activity.finish();
        }

        //设置SplashView的交互监听器
        ad.setSplashInteractionListener(new AdvertisementInteractionListener(this));
        // 下载类广告
        if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            // Download ads get a download listener in addition; other interaction types get only
            // the interaction listener.
            ad.setDownloadListener(new AdvertisementDownloadListener(this));
        }
    }

    @MainThread
    @Override
    public void onTimeout() {
        activity.finish();
    }
}
