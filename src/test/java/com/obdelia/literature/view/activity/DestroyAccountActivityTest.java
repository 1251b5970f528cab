/*
 * Tests account removal from the removal screen against a test server that setUp starts for each
 * test. Both tests go through confirmRemoval, which opens the screen, taps the removal row and
 * confirms the dialog. The signed-in test then checks that the token, the local read records and
 * the server session are all gone. The signed-out test checks that the screen stays open once the
 * refusal toast has appeared.
 */
package com.obdelia.literature.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;

import com.obdelia.literature.R;
import com.obdelia.literature.TestNet;
import com.obdelia.literature.data.gen.BookReadRecordBeanDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import app.net.ApiClient;
import config.AppConfig;
import database.DatabaseManager;
import entity.BookReadRecord;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class DestroyAccountActivityTest {

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = TestNet.start();
    }

    /**
     * Checks the dialog text before confirming, so a changed confirmation message fails here and
     * not as a timeout later.
     */
    private DestroyAccountActivity confirmRemoval() {
        DestroyAccountActivity activity = Robolectric.buildActivity(DestroyAccountActivity.class).setup().get();
        TestNet.click(activity, R.id.tv_destroy);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定注销此账户？", org.robolectric.Shadows.shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return activity;
    }

    @Test
    public void removalSignsOutAndDeletesTheLocalRecords() throws Exception {
        String token = server.signIn("13800000000");
        AppConfig.token = token;
        BookReadRecordBeanDao dao = DatabaseManager.getInstance().getDaoSession().getBookReadRecordBeanDao();
        BookReadRecord record = new BookReadRecord();
        record.setBookId("2001");
        // This gives the local table one row, so the later count of zero shows that removal
        // deleted something.
        dao.insert(record);

        DestroyAccountActivity activity = confirmRemoval();
        TestNet.await(activity::isFinishing);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", AppConfig.token);
        assertEquals(0, dao.count());
        // The activity has cleared the token to an empty string. Putting the old value back shows
        // the server no longer accepts it: the user-info call must answer 401.
        AppConfig.token = token;
        assertEquals(401, ApiClient.service().getUserInfo(new HashMap<>()).blockingFirst().getCode());
    }

    @Test
    public void refusalKeepsTheScreen() {
        // No token is set here, so the removal request goes out signed out and the screen must
        // survive the answer.
        DestroyAccountActivity activity = confirmRemoval();
        TestNet.await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}
