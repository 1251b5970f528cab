/*
 * Tests the countdown button helper and the delayed executor. Both run under Robolectric's paused
 * main looper, whose clock moves only when the test idles it.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class UtilHelpersTest {

    @Test
    public void verifyCodeButtonCountsDownAndComesBack() {
        Button button = new Button(RuntimeEnvironment.getApplication());
        button.setText("获取验证码");
        VerifyCodeButtonHelper helper = new VerifyCodeButtonHelper(button);
        helper.setMillisInFuture(3000);
        helper.start();
        // Starting the countdown shows the full 3000 ms as 3 seconds at once and disables the
        // button.
        assertEquals("3秒", button.getText().toString());
        assertFalse(button.isEnabled());
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertEquals("1秒", button.getText().toString());
        // Three more seconds pass the end of the countdown, so the original text and the enabled
        // state come back.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("获取验证码", button.getText().toString());
        assertTrue(button.isEnabled());
    }

    @Test
    public void delayedTaskRunsOnThePoolAfterTheDelay() throws InterruptedException {
        CountDownLatch ran = new CountDownLatch(1);
        AtomicReference<String> thread = new AtomicReference<>();
        ThreadPoolUtils.executeDelayed(() -> {
            thread.set(Thread.currentThread().getName());
            ran.countDown();
        }, 500);
        // 400 ms of looper time is short of the 500 ms delay, so the latch must stay at one
        // through the following 100 ms of real time.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertFalse(ran.await(100, TimeUnit.MILLISECONDS));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        // The task ran on a pool thread named with the prefix the executor gives its workers, not
        // on the main thread.
        assertTrue(thread.get().startsWith("ThreadPoolUtils #"));
    }
}
