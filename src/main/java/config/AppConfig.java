package config;

import android.content.Context;

/**
 * App-wide settings: the server's base URL and the signed-in user's token.
 */
public class AppConfig {

    /** The app server; tests and LaunchApp point it at the server stand-in. */
    public static String baseUrl = "http://127.0.0.1:8080/";

    /** The signed-in user's token; empty when nobody is signed in. */
    public static String token = "";

    /** The folder the app caches files in; the settings screen measures and clears it. */
    public static String getCachePath(Context context) {
        // This is the app's internal cache folder, which the system may also empty when storage
        // runs low.
        return context.getCacheDir().getAbsolutePath();
    }

    /** The app's id on the WeChat open platform (share, login, pay). */
    public static String WECHAT_APP_ID = "wx0000000000000000";
}
