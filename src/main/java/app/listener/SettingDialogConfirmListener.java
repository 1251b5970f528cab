/*
 * Closes the settings screen's calendar dialog, then starts the calendar permission request
 * through the activity, in that order.
 */
package app.listener;

import android.view.View;

import com.obdelia.literature.view.activity.SettingActivity;

/**
 * 设置对话框确认监听器
 */
public class SettingDialogConfirmListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SettingDialogConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SettingActivity.getCalendarDialog(activity).dismissDialog();
        SettingActivity.callRequestCalendarPermission(activity);
    }
}
