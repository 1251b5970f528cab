package com.obdelia.literature.view.activity;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.obdelia.literature.R;
import com.obdelia.literature.base.BaseActivity;

import app.dialog.ConfirmDialog;
import app.listener.LoadingRestartDialogCallback;
import app.listener.LoadingRestartDismissCallback;
import app.listener.LoadingRestartPermissionListener;
import app.listener.LoadingSplashAdListener;
import permission.PermissionUtils;

/**
 * The loading screen of a restart (the main screen's 重新启动 entry): checks the permissions, tells
 * the user with a tip dialog, then shows the splash ad and opens the main screen. Without the
 * permissions it offers a retry.
 */
public class LoadingRestartActivity extends BaseActivity {

    /**
     * Looked up in initView before the permission request starts, and handed out by getAdContainer
     * and getAdLayout.
     */
    public ViewGroup adContainer;
    public View adLayout;
    public AlertDialog tipDialog;
    /** Several ad callbacks may each call goNext; only the first moves on. */
    public boolean wentNext;

    @Override
    public int getLayoutId() {
        return R.layout.activity_loading;
    }

    @Override
    public void initView() {
        adContainer = findViewById(R.id.fl_splash_container);
        adLayout = findViewById(R.id.rl_splash_ad);
        // The views are found before the permission request so they exist by the time the ad needs
        // them.
        retry(this);
    }

    @Override
    public void addOnClick() {
    }

    @Override
    public void onClick(View v) {
    }

    /** Asks for the permissions (again). */
    public static void retry(LoadingRestartActivity activity) {
        PermissionUtils.with(activity).permission(LoadingActivity.PERMISSIONS).request(new LoadingRestartPermissionListener(activity));
    }

    /** The tip shown once the permissions are granted: 确定 loads the splash ad, backing out closes the screen. */
    public static AlertDialog getTipDialog(LoadingRestartActivity activity) {
        // Built once and kept, so later calls return the same dialog instead of stacking new ones.
        if (activity.tipDialog == null) {
            LoadingRestartDismissCallback dismissCallback = new LoadingRestartDismissCallback(activity);
            activity.tipDialog = new AlertDialog.Builder(activity)
                    .setTitle("温馨提示")
                    .setMessage("权限已开启，点击确定重新加载")
                    .setPositiveButton("确定", (dialog, which) -> LoadingActivity.loadSplashAd(activity, new LoadingSplashAdListener(activity)))
                    .setOnCancelListener(dialog -> dismissCallback.onDismiss())
                    .create();
        }
        return activity.tipDialog;
    }

    public static void onPermissionDenied(LoadingRestartActivity activity) {
        // LoadingRestartDialogCallback handles the choice between 退出 and 重试.
        new ConfirmDialog(new LoadingRestartDialogCallback(activity))
                .showDialog(activity, "提示", "没有所需权限将无法继续，是否重试？", "退出", "重试");
    }

    public static void goNext(LoadingRestartActivity activity) {
        if (activity.wentNext) {
            return;
        }
        // The flag is set before startActivity, so a call made while the main screen starts
        // returns at once.
        activity.wentNext = true;
        activity.startActivity(MainActivity.class);
        activity.finish();
    }

    public static ViewGroup getAdContainer(LoadingRestartActivity activity) {
        return activity.adContainer;
    }

    public static View getAdLayout(LoadingRestartActivity activity) {
        return activity.adLayout;
    }
}
