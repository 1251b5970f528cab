/* STAND-IN for the Pangle ad SDK (see TTAdSdk): makes the ad loaders. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
