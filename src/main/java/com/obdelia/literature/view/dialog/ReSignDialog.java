/*
 * Offers the user a chance to redo a check-in and reports the answer as a boolean. onCreateDialog
 * builds the window with initDialog and binds three buttons through ButterKnife, keeping the
 * Unbinder for onDestroyView. cancel and close both report false, sb_sign reports true, and each
 * then dismisses.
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
 * 重新打卡
 */

public class ReSignDialog extends DialogFragment{
    public Unbinder unbinder;
    /**
     * All three buttons call this without a null check, so setListener must be called before any
     * click. It is not kept in the arguments.
     */
    public ReSignListener listener;

    public ReSignDialog() {
        // Required empty public constructor
    }


    /**
     * 设置dialog的样式
     */
    private void initDialog(Dialog dialog) {
        //去掉标题栏
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent, because setContentView puts the view into the dialog's
        // window.
        dialog.setContentView(getActivity().getLayoutInflater().inflate(R.layout.dialog_resign, null));
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * @return A new instance of fragment ReSignDialog.
     */
    public static ReSignDialog newInstance() {
        ReSignDialog fragment = new ReSignDialog();
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        initDialog(dialog);
        // Must follow initDialog so that cancel, sb_sign and close exist when bound.
        unbinder = ButterKnife.bind(this, dialog);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listeners from all three buttons. A second unbind throws.
        unbinder.unbind();
    }

    @OnClick({R.id.cancel, R.id.sb_sign, R.id.close})
    public void onViewClicked(View view) {
        // Closing and cancelling give the same result. Only sb_sign passes true, so the listener
        // cannot tell close apart from cancel.
        switch (view.getId()) {
            case R.id.cancel:
                listener.onConfirm(false);
                dismiss();
                break;
            case R.id.sb_sign:
                listener.onConfirm(true);
                dismiss();
                break;
            case R.id.close:
                listener.onConfirm(false);
                dismiss();
                break;
        }
    }

    public void setListener(ReSignListener listener) {
        this.listener = listener;
    }


    public interface ReSignListener {
        /**
         * isResign is true only for the sb_sign button.
         */
        void onConfirm(boolean isResign);
    }

}
