/*
 * Shows the chest-opened success dialog and passes the close button's tap to a Callback. The
 * dialog does not dismiss itself on close, so taking it down is left to the callback. setListener
 * must be called first, because the click calls the listener directly.
 */
package com.obdelia.literature.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.obdelia.literature.R;

/**
 * 任务打开宝箱成功弹窗; its close button goes to the listener.
 */
public class TaskOpenBoxSucDialog extends DialogFragment {

    public interface Callback {
        void onClose();
    }

    public Callback listener;

    public static TaskOpenBoxSucDialog newInstance() {
        return new TaskOpenBoxSucDialog();
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built with DialogTheme and no title bar; the title feature is requested before the
        // content is set.
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.dialog_task_open_box_suc, null);
        // Only the listener runs here; the dialog stays open unless the callback dismisses it.
        contentView.findViewById(R.id.tv_close).setOnClickListener(v -> listener.onClose());
        dialog.setContentView(contentView);
        // Taps outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
