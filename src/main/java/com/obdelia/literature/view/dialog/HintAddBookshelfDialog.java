/*
 * Asks whether to add the book to the shelf and reports the answer as a boolean. onCreateDialog
 * builds the window with initDialog and binds the buttons through ButterKnife, keeping the
 * Unbinder for onDestroyView. Both buttons notify the listener, each with its own value, and then
 * dismiss.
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
 *   @describe 加入书架提示弹窗
 */

public class HintAddBookshelfDialog extends DialogFragment {
    public Unbinder unbinder;
    /**
     * Both buttons call this without a null check, so setAddListener must be called before any
     * click. It lives only in this field, not in the arguments.
     */
    public AddBookshelfListener listener;

    public HintAddBookshelfDialog() {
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
        dialog.setContentView(getActivity().getLayoutInflater().inflate(R.layout.dialog_hint_add_bookshelf, null));
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * @return A new instance of fragment HintAddBookshelfDialog.
     */
    public static HintAddBookshelfDialog newInstance() {
        HintAddBookshelfDialog fragment = new HintAddBookshelfDialog();
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        initDialog(dialog);
        // Must run after initDialog so that tv_cancel and confirm exist in the window being bound.
        unbinder = ButterKnife.bind(this, dialog);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listeners the binding set. A second unbind would throw.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_cancel, R.id.confirm})
    public void onViewClicked(View view) {
        // tv_cancel reports false and confirm reports true. The listener is called once per
        // choice, before the dialog closes.
        switch (view.getId()) {
            case R.id.tv_cancel:
                listener.onConfirm(false);
                dismiss();
                break;
            case R.id.confirm:
                listener.onConfirm(true);
                dismiss();
                break;
        }
    }

    public void setAddListener(AddBookshelfListener listener) {
        this.listener = listener;
    }


    /**
     * isAdd is true only when the confirm button was pressed.
     */
    public interface AddBookshelfListener {
        void onConfirm(boolean isAdd);
    }

}
