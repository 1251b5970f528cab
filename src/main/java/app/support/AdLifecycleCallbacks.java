/*
 * Tracks how many activities are started through the application's static counter and, when the
 * first one starts after the app has had none started for over a minute, opens
 * AdvertisementViewActivity from it. onActivityStopped stamps the time the count falls to zero,
 * and onActivityStarted later reads that time.
 */
package app.support;

import app.util.AdSwitch;
import app.util.AppLog;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.obdelia.literature.application.TCApplication;
import com.obdelia.literature.view.activity.AdvertisementViewActivity;

public class AdLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public final TCApplication application;

    public AdLifecycleCallbacks(TCApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The count is raised before the check below, so the first activity to start sees 1.
        TCApplication.incrementStartedCount(application);
        AppLog.log("onActivityStarted: " + activity.getClass().getSimpleName() + ">>>" + TCApplication.getStartedCount(application));

        // Back in the foreground after more than a minute: show the ad screen
        if (TCApplication.getStartedCount(application) == 1 && TCApplication.canShowAdOn(application, activity.getClass())
                && TCApplication.getBackgroundTime(application) != 0 && !AdSwitch.disabled
                && System.currentTimeMillis() - TCApplication.getBackgroundTime(application) > 1000 * 60) {
            // Strictly over a minute: stopped at t=0 and restarted at t=60001 ms shows the ad, but
            // not at 60000. A stored time of 0 shows no ad.
            activity.startActivity(new Intent(activity, AdvertisementViewActivity.class));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        TCApplication.decrementStartedCount(application);
        // Only the stop that leaves no activity started records the time.
        if (TCApplication.getStartedCount(application) == 0) {
            TCApplication.setBackgroundTime(application, System.currentTimeMillis());
        }
    }

}
