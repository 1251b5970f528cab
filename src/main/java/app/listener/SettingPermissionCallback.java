/*
 * Receives the outcome of a permission request made from the settings screen.
 */
package app.listener;

import com.obdelia.literature.view.activity.SettingActivity;

import java.util.List;

import app.permission.PermissionCallback;

/**
 * 设置权限回调
 */
public class SettingPermissionCallback implements PermissionCallback {

    public final SettingActivity activity;

    public SettingPermissionCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        // Any denial opens the open-settings dialog, whether or not the never flag is set.
        SettingActivity.callShowOpenSettingsDialog(activity);
    }

    @Override
    public void onGranted(List<String> permissions, boolean grantedAll) {
        // A partial grant does nothing; the sign-in reminder is added only when every requested
        // permission was granted.
        if (grantedAll) {
            SettingActivity.callAddSignInReminder(activity);
        }
    }
}
