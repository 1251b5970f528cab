/*
 * Acts on the answer from the restart screen's confirm dialog.
 */
package app.listener;

import com.obdelia.literature.view.activity.LoadingRestartActivity;

import app.dialog.ConfirmDialog;

/**
 * 重试弹窗确认回调监听器
 */
public class LoadingRestartDialogCallback implements ConfirmDialog.Callback {

    public final LoadingRestartActivity activity;

    public LoadingRestartDialogCallback(LoadingRestartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean confirm) {
        // Confirming retries through the activity; any other answer finishes the activity, so
        // declining closes the screen.
        if (confirm) {
            LoadingRestartActivity.retry(activity);
        } else {
            activity.finish();
        }
    }
}
