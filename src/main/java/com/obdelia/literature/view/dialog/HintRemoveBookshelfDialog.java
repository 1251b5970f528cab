/*
 * Asks the user to confirm removing a book and reports only a confirm to the listener.
 * onCreateDialog builds the window through initDialog, then binds the buttons with ButterKnife and
 * keeps the Unbinder for onDestroyView. Cancel dismisses silently. Confirm calls the listener and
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
 *   @describe 自定义删除书籍弹窗
 */

public class HintRemoveBookshelfDialog extends DialogFragment {
    public Unbinder unbinder;
    /**
     * Confirm calls this without a null check, so setRemoveListener must be called before confirm
     * is pressed. It is not in the arguments, so a recreated dialog has none.
     */
    public RemoveBookshelfListener listener;

    public HintRemoveBookshelfDialog() {
        // Required empty public constructor
    }


    /**
     * 设置dialog的样式
     */
    private void initDialog(Dialog dialog) {
        //去掉标题栏
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent, because setContentView places the view in the dialog's
        // window.
        dialog.setContentView(getActivity().getLayoutInflater().inflate(R.layout.dialog_hint_remove_bookshelf, null));
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * @return A new instance of fragment HintRemoveBookshelfDialog.
     */
    public static HintRemoveBookshelfDialog newInstance() {
        HintRemoveBookshelfDialog fragment = new HintRemoveBookshelfDialog();
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        initDialog(dialog);
        // Must come after initDialog so that the buttons being bound already exist.
        unbinder = ButterKnife.bind(this, dialog);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the button listeners. Unbinding the same binding twice throws.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_cancel, R.id.confirm})
    public void onViewClicked(View view) {
        // Cancel ends the dialog with no callback, so the listener only ever hears about a
        // confirmed removal.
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

    public void setRemoveListener(RemoveBookshelfListener listener) {
        this.listener = listener;
    }


    public interface RemoveBookshelfListener {
        void onConfirm();
    }

}
