package app.analytics;

import app.util.AppLog;

/**
 * The app's analytics events (what the user tapped), written to the log.
 */
public class EventLogger {

    public static void onEvent(String event) {
        AppLog.log("event: " + event);
    }
}
