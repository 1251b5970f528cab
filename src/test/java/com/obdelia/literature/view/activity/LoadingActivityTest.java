/*
 * Tests the launch flow: the permission request, the splash ad and the hand-off to the main
 * screen, plus the restart path that starts from the main screen's list. answer feeds a permission
 * result to the fragment tagged permission_request. splashLeadsToMain checks that the ad layout is
 * visible and waits for the test server to count one show of the given ad id. It then moves the
 * clock four seconds, so the countdown ends and MainActivity starts. The tests differ in which
 * permissions are granted and in whether the restart path's tip dialog comes first.
 */
package com.obdelia.literature.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.obdelia.literature.R;
import com.obdelia.literature.TestNet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Arrays;

import app.storage.SettingsStore;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = TestNet.start();
    }

    /** Answers the pending permission request as the user would. */
    private static void answer(LoadingActivity activity, int phoneState, int storage) {
        // Idling first lets the request fragment be added before it is looked up. Idling
        // afterwards runs any work the result posts to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment request = activity.getSupportFragmentManager().findFragmentByTag("permission_request");
        // The result values line up by index with LoadingActivity.PERMISSIONS, so the first value
        // answers its first entry and the second value answers its second.
        request.onRequestPermissionsResult(1, LoadingActivity.PERMISSIONS, new int[]{phoneState, storage});
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The splash ad shows, reports its show, counts down and then the main screen opens. */
    private void splashLeadsToMain(Activity activity, View adLayout, String adId) {
        assertEquals(View.VISIBLE, adLayout.getVisibility());
        TestNet.await(() -> server.ads.count(adId, 1, 1) == 1);
        // Four seconds of simulated time cover the splash countdown, after which MainActivity must
        // be the next started activity and the splash must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grantedPermissionsSplashThenMainScreen() {
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // Granting on the shadow application makes later permission checks pass, in line with the
        // granted result that answer feeds in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LoadingActivity.PERMISSIONS);
        answer(activity, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        // The stored flag shows that the granted answer was recorded in settings.
        assertTrue(SettingsStore.getInstance().getBoolean("load_selected_permission", false));
        splashLeadsToMain(activity, activity.adLayout, "887338101");
    }

    @Test
    public void permanentDenialStillGoesOn() {
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        answer(activity, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED);
        splashLeadsToMain(activity, activity.adLayout, "887338101");
    }

    @Test
    public void aMixedAnswerWithAPermanentDenialGoesOnOnce() throws Exception {
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // Only the first permission is granted, so the answer mixes a grant with a denial.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LoadingActivity.PERMISSIONS[0]);
        answer(activity, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);
        splashLeadsToMain(activity, activity.adLayout, "887338101");
        // A second splash's show would have reached the server by now.
        Thread.sleep(500);
        // A count still at one shows the flow went on once and did not start a second splash.
        assertEquals(1, server.ads.count("887338101", 1, 1));
    }

    @Test
    public void restartShowsTheTipThenSplashThenMainScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LoadingActivity.PERMISSIONS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView entries = main.findViewById(R.id.lv_main);
        // indexOf gives the position of LoadingRestartActivity in MainActivity.SCREENS, so the tap
        // follows that array's order. The click position would be -1 if the class were missing.
        entries.performItemClick(null, Arrays.asList(MainActivity.SCREENS).indexOf(LoadingRestartActivity.class), 0);
        assertTrue(main.isFinishing());
        Intent restart = shadowOf(main).getNextStartedActivity();
        LoadingRestartActivity activity = Robolectric.buildActivity(LoadingRestartActivity.class, restart).setup().get();
        // The restart screen first shows a tip dialog. Its positive button leads on to a splash
        // that reports a different ad id from the normal launch.
        AlertDialog tip = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        tip.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        splashLeadsToMain(activity, activity.adLayout, "YOUR_SPLASH_CODE_ID");
    }
}
