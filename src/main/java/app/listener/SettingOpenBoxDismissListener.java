/*
 * Closes the box-opening result dialog when it reports onClose. The dialog is the one passed in,
 * so each dialog needs its own listener.
 */
package app.listener;

import com.obdelia.literature.view.activity.SettingActivity;
import com.obdelia.literature.view.dialog.TaskOpenBoxSucDialog;

/**
 * 开宝箱结果弹窗关闭监听器
 */
public class SettingOpenBoxDismissListener implements TaskOpenBoxSucDialog.Callback {

    public final SettingActivity activity;
    public final TaskOpenBoxSucDialog dialog;

    public SettingOpenBoxDismissListener(SettingActivity activity, TaskOpenBoxSucDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClose() {
        dialog.dismiss();
    }
}
