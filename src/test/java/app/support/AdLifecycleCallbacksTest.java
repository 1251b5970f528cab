/*
 * Checks that bringing the main screen back from the background opens the ad screen only after
 * more than a minute away. The helper fakes the time spent away by rewriting the application's
 * stored background time between stop and restart. It then returns the next activity the main
 * screen started, or null if none.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.obdelia.literature.TestNet;
import com.obdelia.literature.application.TCApplication;
import com.obdelia.literature.view.activity.AdvertisementViewActivity;
import com.obdelia.literature.view.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdLifecycleCallbacksTest {

    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        TestNet.start();
        main = Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Sends the app to the background, as if it had been there for the given time, and back. */
    private Intent returnAfter(long millis) {
        main.pause().stop();
        // This is set after stop and before restart, so the resume sees a background time exactly
        // the given milliseconds in the past.
        TCApplication.setBackgroundTime(TCApplication.getInstance(), System.currentTimeMillis() - millis);
        main.restart().start().resume();
        return shadowOf(main.get()).getNextStartedActivity();
    }

    @Test
    public void returnAfterMoreThanAMinuteShowsTheAdScreenWhichCloses() {
        Intent intent = returnAfter(61_000);
        assertEquals(AdvertisementViewActivity.class.getName(), intent.getComponent().getClassName());
        AdvertisementViewActivity ad = Robolectric.buildActivity(AdvertisementViewActivity.class, intent).setup().get();
        // Four seconds of main-looper time let the ad screen run its course, after which it must
        // be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(ad.isFinishing());
    }

    @Test
    public void returnWithinAMinuteShowsNoAd() {
        // Thirty seconds is under the minute, so no activity is started and the intent is null.
        assertNull(returnAfter(30_000));
    }
}
