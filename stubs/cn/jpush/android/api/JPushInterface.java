/*
 * STAND-IN for the JPush SDK's JPushInterface (push delivery), which can't be had here: stopping
 * and resuming push only keep a flag.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static boolean stopped;

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }
}
