package app.util;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Holds the ad SDK: TCApplication initialises it once, the ad loaders take its manager.
 */
public class TTAdManagerHolder {

    public static void init(Context context) {
        TTAdSdk.init(context);
    }

    /**
     * Only valid after init; TCApplication.onCreate calls init before any activity starts.
     */
    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
