/*
 * Passes a click on the invite code dialog's buttons to the dialog's onViewClicked with the
 * clicked view. The debouncing base turns a fast double tap into a single call.
 */
package listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obdelia.literature.view.dialog.InputInviteCodeDialog;
import com.obdelia.literature.view.dialog.InputInviteCodeDialog_ViewBinding;

/**
 * 邀请码弹窗的按钮点击：交给 onViewClicked 按 id 区分取消与提交。
 */
public class InviteCodeSubmitListener extends DebouncingOnClickListener {

    public final InputInviteCodeDialog_ViewBinding binding;

    public final InputInviteCodeDialog dialog;

    public InviteCodeSubmitListener(InputInviteCodeDialog_ViewBinding binding, InputInviteCodeDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on for the id check.
        dialog.onViewClicked(view);
    }
}
