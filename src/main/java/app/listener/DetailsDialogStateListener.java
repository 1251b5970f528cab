/*
 * Keeps DetailsActivity's dialog-dismissed flag in step with a TargetDialog: the flag is true once
 * the dialog is dismissed and false once it is shown.
 */
package app.listener;

import app.util.AppLog;
import com.obdelia.literature.view.activity.DetailsActivity;
import app.dialog.TargetDialog.TargetDialogStateListener;

/**
 * 详情页对话框状态监听器
 */
public class DetailsDialogStateListener implements TargetDialogStateListener {

    public final DetailsActivity activity;

    public DetailsDialogStateListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        AppLog.log("==onDismiss==");
        // Only the dismiss path logs; both paths write through the activity's static setter.
        DetailsActivity.setDialogDismissed(activity, true);
    }

    @Override
    public void onShown() {
        DetailsActivity.setDialogDismissed(activity, false);
    }
}
