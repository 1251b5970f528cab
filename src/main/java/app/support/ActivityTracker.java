/*
 * Tracks the foreground activity for the process through lifecycle callbacks. A single eagerly
 * built instance records each resumed activity, and currentActivity reads it back. Only
 * onActivityResumed does anything; the other callbacks are empty.
 */
package app.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Knows the activity the user sees: the last one resumed. Registered in TCApplication.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    private static final ActivityTracker instance = new ActivityTracker();

    /**
     * Held weakly, so the tracker never keeps an activity alive. It is replaced on each resume and
     * is not cleared on pause or destroy.
     */
    private WeakReference<Activity> current;

    public static ActivityTracker getInstance() {
        return instance;
    }

    public Activity currentActivity() {
        // Null before the first resume, or once the last resumed activity has been garbage
        // collected.
        return current == null ? null : current.get();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
