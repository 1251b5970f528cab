/*
 * Thin wrappers over android.util.Log at info and debug level, all under one shared tag.
 */
package app.util;

import android.util.Log;

public class AppLog {

    private static final String TAG = "literature";

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
