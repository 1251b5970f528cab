/*
 * Passes a click on the login dialog's buttons to the dialog's onViewClicked with the clicked
 * view. The debouncing base lets a double tap through only once.
 */
package listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obdelia.literature.view.dialog.ReadLoginDialog;
import com.obdelia.literature.view.dialog.ReadLoginDialog_ViewBinding;

/**
 * 登录弹窗的按钮点击：交给 onViewClicked 按 id 区分取消与登录。
 */
public class ReadLoginSubmitListener extends DebouncingOnClickListener {

    public final ReadLoginDialog_ViewBinding binding;

    public final ReadLoginDialog dialog;

    public ReadLoginSubmitListener(ReadLoginDialog_ViewBinding binding, ReadLoginDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is handed on for the id check.
        dialog.onViewClicked(view);
    }
}
