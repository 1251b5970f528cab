/*
 * Reacts to the red-envelope dialog's open and cancel choices.
 */
package app.listener;

import com.obdelia.literature.view.activity.SettingActivity;
import com.obdelia.literature.view.dialog.RedEnvelopeDialog;

/**
 * 红包弹窗监听器
 */
public class SettingRedEnvelopeListener implements RedEnvelopeDialog.Callback {

    public final SettingActivity activity;
    public final RedEnvelopeDialog dialog;

    public SettingRedEnvelopeListener(SettingActivity activity, RedEnvelopeDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Dismisses the dialog before asking the activity to start opening, so the dialog is gone
     * first.
     */
    @Override
    public void onOpen() {
        dialog.dismiss();
        SettingActivity.callStartOpenRedPackage(activity);
    }

    /**
     * Cancelling takes no action here.
     */
    @Override
    public void onCancel() {
    }
}
