/* STAND-IN for the Pangle ad SDK (see TTAdSdk): hears about an ad's app download. */
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {
    /** No download has started. */
    void onIdle();
}
