/*
 * STAND-IN for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which can't be had: the entry
 * point. Its ads are plain placeholder views; see PlaceholderAd.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {

    /** The SDK answers its listeners on the main thread, after the caller's call has returned. */
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static TTAdManager manager;

    public static void init(Context context) {
        // Context ignored, unlike the real SDK.
        manager = PlaceholderAdNative::new;
    }

    /** Null until init has run, as with the real SDK. */
    public static TTAdManager getAdManager() {
        return manager;
    }
}
