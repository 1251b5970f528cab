/*
 * Interaction listener that NativeExpressAdHelper945357776 binds to its ad. Clicks and successful
 * renders are reported through AdManager with ad_id 945357776 and ad_type 4. On render success the
 * rendered view is placed into the express container and the root container is made visible.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.util.AppLog;

/**
 * 穿山甲广告交互监听
 */
public final class NativeExpressInteractionListener945357776 implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final RelativeLayout adRootContainer;
    public final FrameLayout adExpressContainer;

    public NativeExpressInteractionListener945357776(RelativeLayout adRootContainer, FrameLayout adExpressContainer) {
        this.adRootContainer = adRootContainer;
        this.adExpressContainer = adExpressContainer;
    }

    @Override
    public void onAdClicked(View view, int type) {
        AppLog.log("购买听书币广告被点击");
        // Form 2 is the click report; onRenderSuccess sends form 1.
        AdManager.getInstance().reportAdEvent("945357776",4,2);
    }

    @Override
    public void onAdShow(View view, int type) {
        AppLog.log("购买听书币广告展示");
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        // A render failure is only logged, and the containers are not changed.
        AppLog.log("--onRenderFail---msg--->"+msg+",-----code---->"+code);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        AppLog.log("购买听书币广告渲染成功");
        AdManager.getInstance().reportAdEvent("945357776",4,1);
        //返回view的宽高 单位 dp
        adRootContainer.setVisibility(View.VISIBLE);
        // Cleared first so the container holds only the newly rendered ad.
        adExpressContainer.removeAllViews();
        adExpressContainer.addView(view);
    }

}
