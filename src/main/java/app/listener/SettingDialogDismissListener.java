/*
 * Closes the settings screen's settings dialog, which is a different dialog from the calendar one
 * used by the cancel and confirm listeners.
 */
package app.listener;

import android.view.View;

import com.obdelia.literature.view.activity.SettingActivity;

/**
 * 设置对话框关闭监听器
 */
public class SettingDialogDismissListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SettingDialogDismissListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SettingActivity.getSettingDialog(activity).dismissDialog();
    }
}
