/*
 * Asks the user to log in and reports only the login choice to the listener. onCreateDialog builds
 * the window through initDialog, then binds the buttons with ButterKnife and keeps the Unbinder
 * for onDestroyView. Cancel only dismisses. Login calls the listener and then dismisses.
 */
package com.obdelia.literature.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.obdelia.literature.R;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 *   @describe 登录
 */

public class ReadLoginDialog extends DialogFragment {
    public Unbinder unbinder;
    /**
     * Login calls this without a null check, so setOnLoginListener must be called before the login
     * button is pressed. It lives only in this field.
     */
    public ReadLoginListener listener;

    public ReadLoginDialog() {
        // Required empty public constructor
    }


    /**
     * 设置dialog的样式
     */
    private void initDialog(Dialog dialog) {
        //去掉标题栏
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent, because setContentView attaches the view to the dialog's
        // window.
        dialog.setContentView(getActivity().getLayoutInflater().inflate(R.layout.dialog_read_login, null));
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * @return A new instance of fragment ReadLoginDialog.
     */
    public static ReadLoginDialog newInstance() {
        ReadLoginDialog fragment = new ReadLoginDialog();
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        initDialog(dialog);
        // Must come after initDialog so that cancel and login are in the window being bound.
        unbinder = ButterKnife.bind(this, dialog);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the button listeners. Unbinding the same binding twice throws.
        unbinder.unbind();
    }

    @OnClick({R.id.cancel, R.id.login})
    public void onViewClicked(View view) {
        // Cancel gives no callback, so the listener runs only for login.
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.login:
                listener.onConfirm();
                dismiss();
                break;
        }
    }

    public void setOnLoginListener(ReadLoginListener listener) {
        this.listener = listener;
    }


    public interface ReadLoginListener {
        void onConfirm();
    }

}
