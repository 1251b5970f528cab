/*
 * When a dismiss is reported, closes the restart screen's tip dialog and then finishes the
 * activity, so the dialog is gone before its host ends.
 */
package app.listener;

import com.obdelia.literature.view.activity.LoadingRestartActivity;

import app.callback.DismissCallback;

/**
 * 弹窗关闭回调监听器
 */
public class LoadingRestartDismissCallback implements DismissCallback {

    public final LoadingRestartActivity activity;

    public LoadingRestartDismissCallback(LoadingRestartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        LoadingRestartActivity.getTipDialog(activity).dismiss();
        activity.finish();
    }
}
