package app.analytics;

import app.util.AppLog;

/**
 * Records the app's usage events and page visits in the log.
 */
public class EventLogger {

    /**
     * Each method writes one AppLog line prefixed with its kind, e.g. "page start: home".
     */
    public static void onEvent(String event) {
        AppLog.log("event: " + event);
    }

    public static void onPageStart(String page) {
        AppLog.log("page start: " + page);
    }

    public static void onPageEnd(String page) {
        AppLog.log("page end: " + page);
    }
}
