/*
 * Handles express-ad events for the slot with code id 945247759. Clicks and successful renders are
 * reported to AdManager. A successful render places the rendered view in the container and makes
 * the layout visible.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.util.AppLog;

public final class ExternalNativeAdInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final RelativeLayout layout;
    public final FrameLayout container;

	public ExternalNativeAdInteractionListener(RelativeLayout layout, FrameLayout container) {
		this.layout = layout;
		this.container = container;
	}

	@Override
	public void onAdClicked(View view, int type) {
        AppLog.d("书籍详情广告被点击");
        AdManager.getInstance().reportAdEvent("945247759", 3, 2);
    }

	@Override
	public void onAdShow(View view, int type) {
        AppLog.d("书籍详情广告展示");
    }

	/**
	 * Render failures are ignored without logging, so the layout keeps its previous visibility.
	 */
	@Override
	public void onRenderFail(View view, String msg, int code) {
    }

	@Override
	public void onRenderSuccess(View view, float width, float height) {
        AppLog.d("书籍详情广告渲染成功");
        AdManager.getInstance().reportAdEvent("945247759", 3, 1);
        layout.setVisibility(View.VISIBLE);
        // Removing earlier children leaves exactly one ad view in the container.
        container.removeAllViews();
        container.addView(view);
    }
}
