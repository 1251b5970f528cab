/*
 * Handles the permission result on the restart screen: a grant shows the tip dialog, and a
 * permanent denial hands off to onPermissionDenied.
 */
package app.listener;

import com.obdelia.literature.view.activity.LoadingRestartActivity;

import java.util.List;

import app.permission.PermissionCallback;

/**
 * 权限回调监听器
 */
public class LoadingRestartPermissionListener implements PermissionCallback {

    public final LoadingRestartActivity activity;

    public LoadingRestartPermissionListener(LoadingRestartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        LoadingRestartActivity.getTipDialog(activity).show();
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        // A denial that can still be asked again does nothing here.
        if (never) {
            LoadingRestartActivity.onPermissionDenied(activity);
        }
    }
}
