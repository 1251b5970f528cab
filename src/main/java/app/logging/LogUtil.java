/*
 * Logs a warning under a fixed tag after formatting the message with String.format.
 */
package app.logging;

import android.util.Log;

public class LogUtil {

    public static final String TAG = "LogUtil";

    public static void warn(String format, Object... args) {
        Log.w(TAG, String.format(format, args));
    }
}
