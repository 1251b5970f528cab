/*
 * Shows a modal log-out confirmation and reports only a confirm to the listener. onCreateDialog
 * builds the window through initDialog and then binds the buttons with ButterKnife, keeping the
 * Unbinder for onDestroyView. Cancel only dismisses. Confirm calls the listener and then
 * dismisses.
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
 *   @describe 退出登录
 */

public class ExitLoginDialog extends DialogFragment {
    public Unbinder unbinder;
    /**
     * Confirm calls this without a null check, so setExitListener must be called before the
     * confirm button is pressed. It is not kept in the arguments, so a recreated dialog does not
     * have it.
     */
    public ExitLoginDialog.ExitLoginListener listener;

    public ExitLoginDialog() {
        // Required empty public constructor
    }


    /**
     * 设置dialog的样式
     */
    private void initDialog(Dialog dialog) {
        //去掉标题栏
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent because setContentView gives the view its parent window.
        dialog.setContentView(getActivity().getLayoutInflater().inflate(R.layout.dialog_exit_login, null));
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * @return A new instance of fragment ExitLoginDialog.
     */
    public static ExitLoginDialog newInstance() {
        ExitLoginDialog fragment = new ExitLoginDialog();
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        initDialog(dialog);
        // Must follow initDialog so that the content view holding tv_cancel and confirm already
        // exists.
        unbinder = ButterKnife.bind(this, dialog);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the button listeners. Calling unbind again on the same binding would throw.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_cancel, R.id.confirm})
    public void onViewClicked(View view) {
        // Only confirm reaches the listener. Cancel closes the dialog without any callback.
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.confirm:
                listener.onConfirm();
                dismiss();
                break;
        }
    }

    public void setExitListener(ExitLoginListener listener) {
        this.listener = listener;
    }


    public interface ExitLoginListener {
        void onConfirm();
    }

}
