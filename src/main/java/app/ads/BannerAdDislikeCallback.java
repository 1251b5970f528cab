/*
 * Hides the banner's wrapping layout when the user picks any dislike option. Cancel is only
 * logged, and the show event is ignored.
 */
package app.ads;

import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import app.util.AppLog;

public final class BannerAdDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    /**
     * This layout is set to GONE by onSelected. WideBannerAdLoader passes the same layout to the
     * ad's interaction listener.
     */
    public final RelativeLayout layout;

    public BannerAdDislikeCallback(RelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onCancel() {
        AppLog.d("==onCancel===");
    }

    @Override
    public void onSelected(int position, String reason, boolean flag) {
        AppLog.d("==onSelected===" + reason);
        reason.equals("不感兴趣");
        // The ad is hidden whatever reason was selected
        layout.setVisibility(View.GONE);
    }

    @Override
    public void onShow() {}
}
