/*
 * Dislike callback that NativeExpressAdHelper945357776 binds to its native express ad. Choosing
 * any dislike reason hides the root container, while a cancel is only logged.
 */
package app.ads;

import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import app.util.AppLog;

/**
 * 穿山甲dislike监听
 */
public final class NativeExpressDislikeListener945357776 implements TTAdDislike.DislikeInteractionCallback {
    public final RelativeLayout adRootContainer;

    public NativeExpressDislikeListener945357776(RelativeLayout adRootContainer) {
        this.adRootContainer = adRootContainer;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        AppLog.log("==onSelected==="+value);
        value.equals("不感兴趣");
        // The reason's position, text and enforce flag make no difference: every selection hides
        // the ad area.
        adRootContainer.setVisibility(View.GONE);
    }

    @Override
    public void onCancel() {
        AppLog.log("==onCancel===");
    }
}
