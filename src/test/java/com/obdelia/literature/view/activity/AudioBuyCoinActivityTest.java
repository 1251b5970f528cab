/*
 * Checks that choosing a coin package creates an order the server keeps as unpaid, and leaves the
 * user's 50 coins untouched.
 */
package com.obdelia.literature.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.obdelia.literature.R;
import com.obdelia.literature.TestNet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import config.AppConfig;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class AudioBuyCoinActivityTest {

    @Test
    public void payingCreatesAnUnpaidOrderAndLeavesTheBalance() throws Exception {
        AppServer server = TestNet.start();
        AppConfig.token = server.signIn("13800000000");
        server.users.get("13800000000").put("coins", 50);
        AudioBuyCoinActivity activity = Robolectric.buildActivity(AudioBuyCoinActivity.class).setup().get();
        // Both conditions are awaited together, so the balance is never read before the package
        // list and the balance have both arrived.
        TestNet.await(() -> activity.adapter.getData().size() == 4 && activity.tvMyAudioCoin.length() > 0);
        assertEquals("50", activity.tvMyAudioCoin.getText().toString());

        // TestNet.click also idles the main looper, so the click's handler runs before the wait
        // for the order.
        TestNet.click(activity, R.id.action);
        TestNet.await(() -> server.coin.orders.size() == 1);
        assertFalse(server.coin.orders.values().iterator().next().getBooleanValue("paid"));
        assertEquals(50, server.users.get("13800000000").getIntValue("coins"));
    }
}
