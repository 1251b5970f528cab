/*
 * Handles the answer to a native express ad request from the ad SDK. An error hides the whole ad
 * area. A successful load takes the first ad and hands it, with both containers, to
 * NativeAdLoader.showNativeAd, and only then starts rendering it.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import app.util.AppLog;

/**
 * 穿山甲广告加载监听
 */
public final class FirstNativeAdLoadListener implements TTAdNative.NativeExpressAdListener {
    public final RelativeLayout adRootContainer;
    public final Context context;
    public final FrameLayout adExpressContainer;

    /**
     * 构造方法
     *  @param adRootContainer     广告父布局
     * @param context             上下文
     * @param adExpressContainer  广告承载布局
     */
    public FirstNativeAdLoadListener(RelativeLayout adRootContainer, Context context, FrameLayout adExpressContainer) {
        this.adRootContainer = adRootContainer;
        this.context = context;
        this.adExpressContainer = adExpressContainer;
    }

    @Override
    public void onError(int code, String message) {
        AppLog.log("--loadBannerExpressAd---msg--->"+message+",-----code---->"+code);
        // GONE takes the ad area out of the layout, so a failed request leaves no empty gap on
        // screen.
        adRootContainer.setVisibility(View.GONE);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty list returns without hiding the root, unlike onError.
        if (ads == null || ads.size() == 0) {
            return;
        }
        TTNativeExpressAd mTTAd = ads.get(0);
        NativeAdLoader.showNativeAd(context,mTTAd,adRootContainer,adExpressContainer);
        //调用render方法开始渲染广告
        mTTAd.render();
    }

}
