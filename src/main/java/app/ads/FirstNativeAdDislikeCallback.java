/*
 * Dislike callback that NativeAdLoader attaches to each ad it binds. Choosing any reason hides the
 * layout with GONE, while cancel is only logged.
 */
package app.ads;

import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import app.util.AppLog;

public final class FirstNativeAdDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    /**
     * This is the same layout NativeAdLoader also passes to the ad's interaction listener.
     */
    public final RelativeLayout layout;

    public FirstNativeAdDislikeCallback(RelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onCancel() {
        AppLog.d("==onCancel===");
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        AppLog.d("==onSelected===" + value);
        value.equals("不感兴趣");
        // The ad is hidden whatever reason was selected
        layout.setVisibility(View.GONE);
    }

    @Override
    public void onShow() {}
}
