/*
 * Interaction listener that BannerAdHelper945247760 binds to its banner. Clicks and successful
 * renders are reported through AdManager with ad_id 945247760. On render success the rendered view
 * is placed into the express container and the root container is made visible.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.util.AppLog;

/**
 * Banner广告对外监听
 */
public final class BannerInteractionListener945247760 implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final RelativeLayout adRootContainer;
    public final FrameLayout adExpressContainer;

    public BannerInteractionListener945247760(RelativeLayout adRootContainer, FrameLayout adExpressContainer) {
        this.adRootContainer = adRootContainer;
        this.adExpressContainer = adExpressContainer;
    }

    @Override
    public void onAdClicked(View view, int type) {
        AppLog.log("阅读器底部广告点击");
        // Sent as ad_type 3 with form 2; a successful render sends form 1.
        AdManager.getInstance().reportAdEvent("945247760",3,2);
    }

    @Override
    public void onAdShow(View view, int type) {

    }

    @Override
    public void onRenderFail(View view, String msg, int code) {

    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        AdManager.getInstance().reportAdEvent("945247760",3,1);
        //返回view的宽高 单位 dp
        adRootContainer.setVisibility(View.VISIBLE);
        // Clearing first leaves exactly one ad view in the container when it is refilled.
        adExpressContainer.removeAllViews();
        adExpressContainer.addView(view);
    }

}
