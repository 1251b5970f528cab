/*
 * Robolectric tests that drive the ad loader and the reward-video manager against the local server
 * that TestNet starts on a free port. Each test rebuilds a container layout that holds a frame for
 * rendered ads and an image view. It then calls loadAd with a slot number and polls through
 * TestNet.await until the server's records or the views show the expected result. The views are
 * checked for visibility and child count rather than content, and clicks are checked through the
 * next activity the shadow says was started.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obdelia.literature.TestNet;
import com.obdelia.literature.view.activity.TCJsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.util.RewardVideoManager;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    private AppServer server;
    private Activity activity;
    private RelativeLayout rlAd;
    private FrameLayout flAd;
    private ImageView ivAd;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh server, so the ad counts start at zero. TestNet.start also stops
        // the server left by the previous test and clears the token.
        server = TestNet.start();
        activity = Robolectric.setupActivity(Activity.class);
        rlAd = new RelativeLayout(activity);
        flAd = new FrameLayout(activity);
        ivAd = new ImageView(activity);
        // The frame and the image view share one parent, so hiding that parent hides both, as the
        // unknown-slot test checks.
        rlAd.addView(flAd);
        rlAd.addView(ivAd);
        activity.setContentView(rlAd);
    }

    @Test
    public void sdkSlotRendersIntoItsContainerAndReportsAShow() {
        AdManager.getInstance().loadAd(activity, 5, rlAd, flAd, ivAd);
        // Waits for exactly one server record matching this id and these two numbers, then checks
        // that the container is shown and the frame holds one rendered view.
        TestNet.await(() -> server.ads.count("945337667", 4, 1) == 1);
        assertEquals(View.VISIBLE, rlAd.getVisibility());
        assertEquals(1, flAd.getChildCount());
    }

    @Test
    public void imageSlotOpensItsLink() {
        AdManager.getInstance().loadAd(activity, 6, rlAd, flAd, ivAd);
        // A gone frame marks the load as handled, and the image view is then the one expected to
        // be visible.
        TestNet.await(() -> flAd.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, ivAd.getVisibility());
        ivAd.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TCJsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://www.example.com/coins", next.getStringExtra("link"));
    }

    @Test
    public void unknownPlatformHidesTheContainer() {
        AdManager.getInstance().loadAd(activity, 99, rlAd, flAd, ivAd);
        TestNet.await(() -> rlAd.getVisibility() == View.GONE);
    }

    @Test
    public void rewardVideoReportsAVerifiedReward() {
        // Element 0 receives the verified flag and element 1 records the close. The array lets the
        // anonymous callback write to both.
        boolean[] verified = new boolean[2];
        RewardVideoManager.getInstance().setCallback(new RewardVideoManager.RewardVideoCallback() {
            public void onAdClosed() { verified[1] = true; }
            public void onRewardVerified(boolean v) { verified[0] = v; }
            public void onError(String msg) { }
        });
        RewardVideoManager.getInstance().loadRewardVideo("u1", 10, activity, "945000001");
        // Advances the main looper's clock by four seconds, so work posted to the main thread
        // within that time runs without real waiting. Both flags must be set by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(verified[0] && verified[1]);
        TestNet.await(() -> server.ads.count("945000001", 2, 2) == 1);
    }
}
