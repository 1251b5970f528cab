/*
 * Confirmation dialog for removing the account. A positive answer asks the activity's presenter to
 * remove the account, and a negative answer does nothing.
 */
package listener;

import com.obdelia.literature.view.activity.DestroyAccountActivity;

import app.dialog.ConfirmDialog;

/**
 * 注销账号确认弹窗: confirming asks the server to remove the account.
 */
public class DestroyAccountDialog extends ConfirmDialog {

    public final DestroyAccountActivity activity;

    public DestroyAccountDialog(DestroyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(boolean confirm) {
        if (confirm) {
            // The presenter is read through DestroyAccountActivity's static accessor at the moment
            // of confirming.
            DestroyAccountActivity.getPresenter(activity).destroyAccount();
        }
    }
}
