/*
 * Tests the feedback screen. Text sent to the test server closes the screen, an empty box is
 * refused without any request, and a stopped server leaves the screen and its text in place. The
 * server keeps each received text in server.feedback.received, which the tests read directly.
 */
package com.obdelia.literature.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obdelia.literature.R;
import com.obdelia.literature.TestNet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    private AppServer server;
    private FeedBackActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestNet.start();
        activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
    }

    @Test
    public void sentFeedbackReachesTheServerAndClosesTheScreen() {
        activity.edtFeedbackFeedbackActivity.setText("页面很好");
        // The counter shows the entered length against 200. The four characters typed give 4/200.
        assertEquals("4/200", activity.tvCountFeedbackActivity.getText().toString());
        TestNet.click(activity, R.id.tv_next_title_layout);
        TestNet.await(activity::isFinishing);
        assertEquals("页面很好", server.feedback.received.get(0));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFeedbackIsRefused() {
        TestNet.click(activity, R.id.tv_next_title_layout);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(server.feedback.received.isEmpty());
    }

    @Test
    public void serverErrorKeepsTheText() {
        // Stopping the server first makes the submit fail. The test waits until the latest dialog
        // has been dismissed, then expects the typed text to be kept for another try.
        server.stop();
        activity.edtFeedbackFeedbackActivity.setText("再试一次");
        TestNet.click(activity, R.id.tv_next_title_layout);
        TestNet.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        assertEquals("再试一次", activity.edtFeedbackFeedbackActivity.getText().toString());
    }
}
