/*
 * Ends the loading screen's permission step. A grant or a permanent denial stores the
 * "load_selected_permission" flag and lets the activity continue.
 */
package app.listener;

import com.obdelia.literature.view.activity.LoadingActivity;

import java.util.List;

import app.storage.SettingsStore;
import app.permission.PermissionCallback;

/**
 * 权限回调监听器
 */
public class LoadingPermissionCallback implements PermissionCallback {

    public final LoadingActivity activity;

    public LoadingPermissionCallback(LoadingActivity activity) {
        this.activity = activity;
    }

    /**
     * The all flag is ignored, so even a partial grant counts.
     */
    @Override
    public void onGranted(List<String> permissions, boolean all) {
        SettingsStore.getInstance().putBoolean("load_selected_permission", true);
        LoadingActivity.onPermissionChecked(activity);
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        // An ordinary denial does nothing, so the activity stays where it was.
        if (never) {
            SettingsStore.getInstance().putBoolean("load_selected_permission", true);
            LoadingActivity.onPermissionChecked(activity);
        }
    }
}
