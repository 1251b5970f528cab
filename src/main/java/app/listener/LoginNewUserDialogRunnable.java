/*
 * Shows the new-user dialog on whatever activity is in front when it runs, which need not be the
 * login screen it was built with.
 */
package app.listener;

import app.support.ActivityTracker;
import app.util.AppLog;
import com.obdelia.literature.base.BaseActivity;
import com.obdelia.literature.view.activity.LoginActivity;

/**
 * 登录新用户对话框运行任务
 */
public class LoginNewUserDialogRunnable implements Runnable {

    public final LoginActivity activity;

    public LoginNewUserDialogRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The tracked activity is cast to BaseActivity, so it must be one. A null current activity
        // skips the dialog.
        BaseActivity currentActivity = (BaseActivity) ActivityTracker.getInstance().currentActivity();
        AppLog.log("---currentActivity->" + currentActivity);
        if (currentActivity != null) {
            currentActivity.showNewUserDialog();
        }
    }
}
