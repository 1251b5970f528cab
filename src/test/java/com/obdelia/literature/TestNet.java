package com.obdelia.literature;

import android.app.Activity;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import config.AppConfig;
import org.robolectric.shadows.ShadowLooper;
import server.AppServer;

/** The tests' one helper: a fresh server stand-in per test, and a bounded wait for its answers. */
public final class TestNet {

    private static AppServer server;

    /** Starts a new server stand-in on a free port, points the app at it and signs nobody in. */
    public static AppServer start() throws IOException {
        // The server is static and outlives a test; stopping it keeps one test's state out of the
        // next.
        if (server != null) {
            server.stop();
        }
        // Port 0 lets the system pick a free port.
        server = AppServer.start(0);
        AppConfig.baseUrl = server.url();
        // Clears a sign-in left by an earlier test.
        AppConfig.token = "";
        return server;
    }

    /**
     * Clicks a view and runs the main looper once: ButterKnife's listeners take one click per
     * main-loop turn, and a turn left pending would swallow the next test's first click.
     */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until the condition holds; fails after thirty seconds (the first request loads the network classes). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the server's answer");
            }
            ShadowLooper.idleMainLooper();
            try {
                // Gives the network threads real time between looper turns.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more turn runs whatever the last answer posted.
        ShadowLooper.idleMainLooper();
    }
}
