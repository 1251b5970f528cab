/*
 * Download listener tied to one reward video loader. Its single callback, onIdle, writes a log
 * line through AppLog that carries that loader's codeId.
 */
package app.util;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * The reward video's download listener: it only logs.
 */
public class RewardVideoDownloadListener implements TTAppDownloadListener {

    public final RewardVideoLoader loader;

    public RewardVideoDownloadListener(RewardVideoLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onIdle() {
        AppLog.log("激励视频下载监听 onIdle " + loader.codeId);
    }
}
