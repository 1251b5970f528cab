/*
 * Passes a click on the re-sign dialog's buttons to the dialog's onViewClicked, along with the
 * view. The debouncing base keeps a fast double tap to one call.
 */
package listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obdelia.literature.view.dialog.ReSignDialog;
import com.obdelia.literature.view.dialog.ReSignDialog_ViewBinding;

/**
 * 重新打卡弹窗的按钮点击：交给 onViewClicked 按 id 区分取消、打卡与关闭。
 */
public class ReSignConfirmListener extends DebouncingOnClickListener {

    public final ReSignDialog_ViewBinding binding;

    public final ReSignDialog dialog;

    public ReSignConfirmListener(ReSignDialog_ViewBinding binding, ReSignDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view goes on unchanged for the id check.
        dialog.onViewClicked(view);
    }
}
