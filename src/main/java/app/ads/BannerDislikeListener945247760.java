/*
 * Dislike callback that BannerAdHelper945247760 attaches to its banner. A selection or a cancel is
 * only logged, and the banner stays visible because this listener holds no container.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import app.util.AppLog;

/**
 * Banner广告Dislike监听
 */
public final class BannerDislikeListener945247760 implements TTAdDislike.DislikeInteractionCallback {

    public BannerDislikeListener945247760() {
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        AppLog.log("==onSelected===" + value);
        value.equals("不感兴趣");
    }

    @Override
    public void onCancel() {
        AppLog.log("==onCancel===");
    }
}
