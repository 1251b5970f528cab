/*
 * Robolectric tests of the red-packet and withdrawal screens against an AppServer from TestNet.
 * setUp signs in one phone number and stores the token in AppConfig.token before any activity is
 * built. Each test seeds or reads that user's "money" in server.users, drives the screens, and
 * checks both the views and the server's balance. The withdrawal test follows the real navigation:
 * it builds each next activity from the intent the previous one started, so the typed amount and
 * account reach the commit and records screens.
 */
package com.obdelia.literature.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.obdelia.literature.R;
import com.obdelia.literature.TestNet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import config.AppConfig;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class WithdrawalActivityTest {

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = TestNet.start();
        AppConfig.token = server.signIn("13800000000");
    }

    @Test
    public void redPacketScreenShowsItsAmountAndCreditsTheBalance() {
        Intent intent = new Intent().putExtra("bundle_red_price", 5);
        OpenRedPackageSucActivity activity = Robolectric.buildActivity(OpenRedPackageSucActivity.class, intent).setup().get();
        // The asserts wait until tvName has text; the expected balance of 5 matches the
        // bundle_red_price extra.
        TestNet.await(() -> activity.tvName.length() > 0);
        assertEquals("5", activity.tvPrice.getText().toString());
        assertEquals("用户0000", activity.tvName.getText().toString());
        assertEquals(5, server.users.get("13800000000").getIntValue("money"));
    }

    @Test
    public void withdrawalWithinTheBalanceAppearsInTheRecords() {
        server.users.get("13800000000").put("money", 10);
        WithdrawalActivity page = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        // The seeded int 10 is shown as "10.0".
        TestNet.await(() -> page.tvBalance.getText().toString().equals("10.0"));
        page.etMoney.setText("3");
        page.etAccount.setText("reader@example.com");
        TestNet.click(page, R.id.tv_submit);
        WithdrawalCommitActivity commit = Robolectric.buildActivity(WithdrawalCommitActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        TestNet.click(commit, R.id.tv_commit);
        TestNet.await(commit::isFinishing);
        WithdrawalRecordActivity records = Robolectric.buildActivity(WithdrawalRecordActivity.class,
                shadowOf(commit).getNextStartedActivity()).setup().get();
        TestNet.await(() -> records.adapter.getData().size() == 1);
        assertEquals(3.0, records.adapter.getData().get(0).getMoney(), 0);
        assertEquals("reader@example.com", records.adapter.getData().get(0).getAccount());
        // Withdrawing 3 from 10 leaves 7.
        assertEquals(7, server.users.get("13800000000").getIntValue("money"));

        // The page's title action opens the records too.
        assertEquals("提现记录", ((TextView) page.findViewById(R.id.tv_next_title_layout)).getText().toString());
        // The withdrawal page is still alive after the chain above, so its title action can be
        // tapped here.
        TestNet.click(page, R.id.tv_next_title_layout);
        assertEquals(WithdrawalRecordActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withdrawalAboveTheBalanceIsRefused() {
        server.users.get("13800000000").put("money", 10);
        Intent intent = new Intent().putExtra("money", "20").putExtra("account", "reader@example.com");
        WithdrawalCommitActivity commit = Robolectric.buildActivity(WithdrawalCommitActivity.class, intent).setup().get();
        TestNet.click(commit, R.id.tv_commit);
        TestNet.await(() -> "提现金额超过可提现余额".equals(ShadowToast.getTextOfLatestToast()));
        // A refused withdrawal keeps the commit screen open and leaves the seeded 10 untouched.
        assertFalse(commit.isFinishing());
        assertEquals(10, server.users.get("13800000000").getIntValue("money"));
    }
}
