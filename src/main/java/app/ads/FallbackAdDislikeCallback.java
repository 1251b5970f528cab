/*
 * Collapses its layout to GONE as soon as the user chooses any reason in the dislike dialog.
 * Cancelling only logs, and the show event does nothing.
 */
package app.ads;

import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import app.util.AppLog;

public final class FallbackAdDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    /**
     * This is the view hidden on selection. It is held for the callback's whole lifetime and
     * cannot be reassigned.
     */
    public final RelativeLayout layout;

    public FallbackAdDislikeCallback(RelativeLayout layout) {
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
