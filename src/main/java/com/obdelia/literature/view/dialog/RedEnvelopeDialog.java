/*
 * Shows the red packet dialog and reports the user's choice through a Callback. setListener must
 * be called before any button is tapped, because both clicks call the listener directly. Tapping 开
 * only calls onOpen and leaves the dialog up. Tapping 关闭 dismisses it first and then calls
 * onCancel.
 */
package com.obdelia.literature.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.obdelia.literature.R;

/**
 * 开启红包弹窗: 开 opens the red packet, 关闭 cancels.
 */
public class RedEnvelopeDialog extends DialogFragment {

    public interface Callback {
        void onOpen();

        void onCancel();
    }

    public Callback listener;

    public static RedEnvelopeDialog newInstance() {
        return new RedEnvelopeDialog();
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the app's DialogTheme. The title bar is removed before the content is set, as the
        // platform requires.
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent; it becomes the dialog's whole content.
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.dialog_red_envelope, null);
        // The dialog stays open after onOpen, so closing it after opening is up to the callback.
        contentView.findViewById(R.id.tv_open).setOnClickListener(v -> listener.onOpen());
        contentView.findViewById(R.id.tv_close).setOnClickListener(v -> {
            dismiss();
            listener.onCancel();
        });
        dialog.setContentView(contentView);
        // Taps outside the dialog do not close it; the close button is the path that reaches
        // onCancel.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
