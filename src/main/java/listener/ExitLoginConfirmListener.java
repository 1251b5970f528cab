/*
 * Passes a click on the log-out dialog's buttons to the dialog's onViewClicked along with the
 * view. The debouncing base keeps a quick double tap to one call.
 */
package listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obdelia.literature.view.dialog.ExitLoginDialog;
import com.obdelia.literature.view.dialog.ExitLoginDialog_ViewBinding;

/**
 * 退出登录弹窗的按钮点击：交给 onViewClicked 按 id 区分取消与确认。
 */
public class ExitLoginConfirmListener extends DebouncingOnClickListener {

    public final ExitLoginDialog_ViewBinding binding;

    public final ExitLoginDialog dialog;

    public ExitLoginConfirmListener(ExitLoginDialog_ViewBinding binding, ExitLoginDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on so the dialog can tell the buttons apart.
        dialog.onViewClicked(view);
    }
}
