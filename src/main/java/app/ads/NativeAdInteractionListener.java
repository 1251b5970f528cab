/*
 * Handles events for the express ad that SecondNativeAdLoader binds. Clicks and successful renders
 * are reported to AdManager with that loader's code id, 945372971. A successful render puts the ad
 * view into the container and shows the layout. Show and render-failure events are only logged.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.util.AppLog;

public final class NativeAdInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final RelativeLayout layout;
    public final FrameLayout container;

	public NativeAdInteractionListener(RelativeLayout layout, FrameLayout container) {
		this.layout = layout;
		this.container = container;
	}

	@Override
	public void onAdClicked(View view, int type) {
        AppLog.d("书架广告被点击");
        AdManager.getInstance().reportAdEvent("945372971", 4, 2);
    }

	@Override
	public void onAdShow(View view, int type) {
        AppLog.d("书架广告展示");
    }

	@Override
	public void onRenderFail(View view, String msg, int code) {
        AppLog.d("--onRenderFail---msg--->" + msg + ",-----code---->" + code);
    }

	@Override
	public void onRenderSuccess(View view, float width, float height) {
        AppLog.d("书架广告渲染成功");
        AdManager.getInstance().reportAdEvent("945372971", 4, 1);
        layout.setVisibility(View.VISIBLE);
        container.removeAllViews();
        // The container is cleared first, so only the newly rendered view remains in it.
        container.addView(view);
    }
}
