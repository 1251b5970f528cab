package com.obdelia.literature.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

import config.AppConfig;
import server.AppServer;

/**
 * The start: starts the app server stand-in, launches the LAUNCHER activity (or the activity named in -Dlaunch="Class key=value ...")
 * under Robolectric and prints the text of every visible TextView.
 *   mvn -q test-compile exec:exec@launch
 *   mvn -q test-compile exec:exec@launch -Dlaunch="com.obdelia.literature.view.activity.ReadTuanWay"
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(LaunchApp.class);
        result.getFailures().forEach(f -> {
            System.err.println(f.getTestHeader());
            System.err.println(f.getTrace());
        });
        System.out.println(result.wasSuccessful() ? "LaunchApp: OK" : "LaunchApp: FAILED");
        // Robolectric and Glide leave non-daemon threads behind: without an exit the JVM never ends.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        // the app server stand-in (stubs/server) on a free port, and the app pointed at it
        AppServer server = AppServer.start(0);
        AppConfig.baseUrl = server.url();
        Context context = RuntimeEnvironment.getApplication();
        String[] words = System.getProperty("launch", "").trim().split("\\s+");
        Intent intent;
        String name;
        if (words[0].isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(context.getPackageName());
            ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
            if (info == null) throw new AssertionError("no LAUNCHER activity in the manifest");
            name = info.activityInfo.name;
            // the user allows the permissions the app asks for at its start
            String[] permissions = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        } else {
            intent = new Intent();
            name = words[0];
            for (int i = 1; i < words.length; i++) {
                String[] kv = words[i].split("=", 2);
                intent.putExtra(kv[0], kv.length > 1 ? kv[1] : "");
            }
        }
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        intent.setClassName(context, name);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // give the server's answers two seconds to arrive and show
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        System.out.println("Launched " + cls.getName());
        dump(activity.getWindow().getDecorView(), "  ");
        if (words[0].isEmpty()) {
            // the start: let the splash screen's ad run out, then show the screen it opens
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                Activity nextActivity = Robolectric.buildActivity(
                        (Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
                System.out.println("Then " + nextActivity.getClass().getName());
                dump(nextActivity.getWindow().getDecorView(), "  ");
            }
        }
    }

    private static void dump(View view, String indent) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            if (text != null && text.length() > 0) {
                System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + ": " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), indent);
        }
    }
}
