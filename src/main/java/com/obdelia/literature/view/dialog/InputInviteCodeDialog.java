/*
 * Collects an invite code from a text field and passes it to a listener on submit. onCreateDialog
 * builds the window with initDialog, then binds edtCode and the buttons through ButterKnife,
 * keeping the Unbinder until onDestroyView. Submit trims the input. If nothing is left, it shows a
 * toast and keeps the dialog open; otherwise it passes the trimmed code on and dismisses. Cancel
 * only dismisses.
 */
package com.obdelia.literature.view.dialog;

import app.util.ToastUtils;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.obdelia.literature.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class InputInviteCodeDialog extends DialogFragment {

    public Unbinder unbinder;
    /**
     * Assigned by the binding during onCreateDialog and set back to null by unbind, so it can only
     * be used between those two calls.
     */
    @BindView(R.id.edt_code)
    public EditText edtCode;

    public InviteCodeCommitListener listener;
    
    public InputInviteCodeDialog() {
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
        dialog.setContentView(getActivity().getLayoutInflater().inflate(R.layout.dialog_input_invite_code, null));
        dialog.setCanceledOnTouchOutside(false);
    }

    /***
     *
     * @return A new instance of fragment InputInviteCodeDialog.
     */
    public static InputInviteCodeDialog newInstance() {
        InputInviteCodeDialog fragment = new InputInviteCodeDialog();
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        initDialog(dialog);
        // Must follow initDialog so that edt_code, cancel and submit exist when the binding looks
        // them up.
        unbinder = ButterKnife.bind(this, dialog);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets edtCode back to null and removes the button listeners. A second unbind throws.
        unbinder.unbind();
    }

    @OnClick({R.id.cancel, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.submit:

                // Trimming first means input of only spaces, such as "   ", becomes empty and is
                // rejected, while " AB12 " is passed on as "AB12".
                String inviteCode = edtCode.getText().toString().trim();
                if(TextUtils.isEmpty(inviteCode)){
                    ToastUtils.showToast(getContext(),"请输入邀请码");
                    // Returning before dismiss keeps the dialog open, so the user can type a code
                    // and try again.
                    return;
                }

                // Set through setCommitClickListener. A dialog the framework recreates has none,
                // and submit then only closes it.
                if (listener != null) {
                    listener.onCommit(inviteCode);
                }
                dismiss();
                break;
        }
    }

    public void setCommitClickListener(InviteCodeCommitListener listener) {
        this.listener = listener;
    }


    public interface InviteCodeCommitListener {
        void onCommit(String code);
    }

}
