/*
 * Closes the calendar dialog on the settings screen without requesting permission, unlike the
 * confirm listener.
 */
package app.listener;

import android.view.View;

import com.obdelia.literature.view.activity.SettingActivity;

/**
 * 设置对话框取消监听器
 */
public class SettingDialogCancelListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SettingDialogCancelListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SettingActivity.getCalendarDialog(activity).dismissDialog();
    }
}
