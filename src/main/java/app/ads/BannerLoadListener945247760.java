/*
 * Load listener that BannerAdHelper945247760.loadBannerAd passes to the SDK's banner request. It
 * holds the context and containers until ads arrive, then binds and renders the first ad.
 */
package app.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Banner广告加载监听
 */
public final class BannerLoadListener945247760 implements TTAdNative.NativeExpressAdListener {
    public final Context context;
    public final RelativeLayout adRootContainer;
    public final FrameLayout adExpressContainer;

    /**
     * 构造方法
     *
     * @param context             上下文
     * @param adRootContainer     父布局
     * @param adExpressContainer  广告承载布局
     */
    public BannerLoadListener945247760(Context context, RelativeLayout adRootContainer, FrameLayout adExpressContainer) {
        this.context = context;
        this.adRootContainer = adRootContainer;
        this.adExpressContainer = adExpressContainer;
    }

    /**
     * A load error is ignored, so the containers keep their current visibility.
     */
    @Override
    public void onError(int code, String message) {

    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // With no ads, nothing is bound or rendered and the container stays as it was.
        if (ads == null || ads.size() == 0) {
            return;
        }
        TTNativeExpressAd mTTAd = ads.get(0);
        // Binding happens before render() so the interaction listener is already in place for
        // onRenderSuccess, which adds the view.
        BannerAdHelper945247760.showBannerAd(context, mTTAd, adRootContainer, adExpressContainer);
        //调用render方法开始渲染广告
        mTTAd.render();
    }
}
