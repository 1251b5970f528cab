/*
 * Tests the settings screen and the about screen reached from it. The two switches start off and
 * keep their state in SettingsStore, and clearing the cache empties the cache folder. The account
 * row opens login or account removal depending on the token. A link in the privacy page that no
 * installed app can open is taken by the web view client.
 */
package com.obdelia.literature.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obdelia.literature.R;
import com.obdelia.literature.TestNet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import app.storage.SettingsStore;
import cn.jpush.android.api.JPushInterface;
import config.AppConfig;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = TestNet.start();
    }

    @Test
    public void switchesStartOffAndPersist() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertFalse(activity.switch_button_auto_lock.isChecked());
        assertFalse(activity.switch_button_receive_notice.isChecked());
        // A tap toggles the switch without animation here.
        activity.switch_button_auto_lock.toggle(false);
        activity.switch_button_receive_notice.toggle(false);
        // Two toggles bring the notice switch back to off. Reading Notify with a default of true
        // still gives false, so the value was written, and push must be stopped.
        activity.switch_button_receive_notice.toggle(false);
        assertTrue(SettingsStore.getInstance().getBoolean("ReadScreen", false));
        assertFalse(SettingsStore.getInstance().getBoolean("Notify", true));
        assertTrue(JPushInterface.isPushStopped(activity));

        // A new screen must show the stored states: auto-lock on, notices off.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(again.switch_button_auto_lock.isChecked());
        assertFalse(again.switch_button_receive_notice.isChecked());
    }

    @Test
    public void clearingTheCacheEmptiesItsFolder() throws Exception {
        File cache = new File(AppConfig.getCachePath(org.robolectric.RuntimeEnvironment.getApplication()));
        new File(cache, "pages").mkdirs();
        // Writes 2048 zero bytes, so the size label reads 2.0K, as 2048 / 1024 = 2.0.
        try (FileOutputStream out = new FileOutputStream(new File(cache, "pages/1.txt"))) {
            out.write(new byte[2048]);
        }
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TestNet.await(() -> activity.cachSizeTv.getText().toString().equals("2.0K"));
        TestNet.click(activity, R.id.clear_cache);
        TestNet.await(() -> activity.cachSizeTv.getText().toString().equals("0B"));
        // The folder itself must be empty, including the pages subfolder.
        assertEquals(0, cache.listFiles().length);
    }

    @Test
    public void accountRowLeadsToLoginOrAccountRemoval() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TestNet.click(activity, R.id.logout);
        // With no token the row opens login. Once a token is set, the same row opens account
        // removal.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        AppConfig.token = server.signIn("13800000000");
        TestNet.click(activity, R.id.logout);
        assertEquals(DestroyAccountActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPrivacyPageLinkThatNoAppOpensIsIgnored() {
        // With checkActivities on, starting an intent that no activity matches fails as it would
        // on a device. The web view client therefore has to handle such a link itself.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent intent = new Intent().putExtra("type", "privacy");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        // A true result means the web view client took the URL and the web view does not load it.
        assertTrue(shadowOf(about.webView).getWebViewClient().shouldOverrideUrlLoading(about.webView, "weixin://dl/business"));
    }
}
