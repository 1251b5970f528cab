/*
 * Shows the sign-in success dialog. Its close button dismisses it, and nothing is reported back to
 * the caller.
 */
package com.obdelia.literature.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.obdelia.literature.R;

/**
 * 签到成功弹窗; its close button dismisses it.
 */
public class SignInSuccessDialogNew extends DialogFragment {

    public static SignInSuccessDialogNew newInstance() {
        return new SignInSuccessDialogNew();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built with DialogTheme and no title bar; the title feature must be requested before the
        // content is set.
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.dialog_sign_in_success_new, null);
        // Dismissing through the fragment also removes the dialog it owns.
        contentView.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        dialog.setContentView(contentView);
        // Taps outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
