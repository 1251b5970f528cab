/*
 * Tests sign-in by SMS code against the test server. The server keeps the code it sent for each
 * phone number in server.login.codes, and maps each token it issues to a phone number in
 * server.tokens. The tests read these maps to type the right code and to prove which user a token
 * belongs to. The cases are: sign-in on the login screen, followed by the invite-code dialog and a
 * restart; sign-in on the code page after its resend timer runs out; a wrong code; and a code too
 * short to send.
 */
package com.obdelia.literature.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.obdelia.literature.R;
import com.obdelia.literature.TestNet;
import com.obdelia.literature.application.TCApplication;
import com.obdelia.literature.view.dialog.InputInviteCodeDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import config.AppConfig;
import server.AppServer;

/** Sign-in by SMS code on the login screen and on the code page. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * All tests use this one phone number. Its last four digits appear in the code page's hint.
     */
    private static final String PHONE = "13800000000";

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = TestNet.start();
    }

    /**
     * The code page takes the phone number from the phoneNum extra, which its hint text is built
     * from.
     */
    private SmsCodeActivity openCodePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmsCodeActivity.class);
        intent.putExtra("phoneNum", PHONE);
        return Robolectric.buildActivity(SmsCodeActivity.class, intent).setup().get();
    }

    @Test
    public void signInOnTheLoginScreen() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.etPhone.setText(PHONE);
        TestNet.click(activity, R.id.tv_reload_code);
        // Waiting for the countdown text before reading the code keeps the lookup from running
        // ahead of the code request.
        TestNet.await(() -> activity.tvReloadCode.getText().toString().endsWith("秒后重新发送"));
        activity.etCode.setText(server.login.codes.get(PHONE));
        TestNet.click(activity, R.id.tv_commit_code);
        TestNet.await(activity::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(PHONE, server.tokens.get(AppConfig.token));

        // A new user is then asked for an invite code, which goes to the server.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After the one-second idle, the invite dialog is found by its tag. The server's user
        // record must then hold the code typed into it.
        InputInviteCodeDialog dialog = (InputInviteCodeDialog) activity.getSupportFragmentManager().findFragmentByTag("invite_code");
        dialog.edtCode.setText("AB12");
        dialog.getDialog().findViewById(R.id.submit).performClick();
        TestNet.await(() -> "AB12".equals(server.users.get(PHONE).getString("invite_code")));

        // The app process starts again: the user is still signed in.
        AppConfig.token = "";
        // Clearing the token and rerunning the application's onCreate imitates a new process. The
        // token must be restored and still map to the same phone.
        TCApplication.getInstance().onCreate();
        assertEquals(PHONE, server.tokens.get(AppConfig.token));
    }

    @Test
    public void signInOnTheCodePageAfterAResend() {
        SmsCodeActivity activity = openCodePage();
        assertEquals("验证码已经发到尾号0000手机上", activity.tv_sms_hint.getText().toString());
        // Sixty-one seconds of simulated time outlast the resend timer, after which the button
        // offers a resend again.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals("重新发送", activity.tv_reload.getText().toString());
        TestNet.click(activity, R.id.tv_reload);
        TestNet.await(() -> activity.tv_reload.getText().toString().endsWith("秒后重新发送"));
        ((EditText) activity.phone_code.getChildAt(1)).setText(server.login.codes.get(PHONE));
        TestNet.click(activity, R.id.tv_commit);
        TestNet.await(activity::isFinishing);
        assertEquals(PHONE, server.tokens.get(AppConfig.token));
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndAllowsAResend() {
        SmsCodeActivity activity = openCodePage();
        ((EditText) activity.phone_code.getChildAt(1)).setText("1234");
        TestNet.click(activity, R.id.tv_commit);
        TestNet.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After a rejected code the page must allow a new code to be requested, and no token may
        // be stored.
        assertTrue(activity.canResend);
        assertFalse(activity.isFinishing());
        assertEquals("", AppConfig.token);
    }

    @Test
    public void shortCodeIsRefusedBeforeAnyRequest() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.etPhone.setText(PHONE);
        activity.etCode.setText("12");
        // A two-digit code is refused on the screen itself. An empty token map shows that no token
        // was issued.
        TestNet.click(activity, R.id.tv_commit_code);
        assertEquals("请输入完整的验证码", ShadowToast.getTextOfLatestToast());
        assertTrue(server.tokens.isEmpty());
    }
}
