/* STAND-IN for the Pangle ad SDK (see TTAdSdk): constants. */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    /** The ad opens a web page. */
    public static final int INTERACTION_TYPE_BROWSER = 2;
    /** The ad downloads an app. */
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
}
