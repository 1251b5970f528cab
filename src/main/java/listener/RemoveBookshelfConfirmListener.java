/*
 * Passes a click on the remove-book dialog's buttons to the dialog's onViewClicked with the
 * clicked view. The ButterKnife debouncing base drops a second tap that arrives before clicks are
 * re-enabled.
 */
package listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obdelia.literature.view.dialog.HintRemoveBookshelfDialog;
import com.obdelia.literature.view.dialog.HintRemoveBookshelfDialog_ViewBinding;

/**
 * 删除书籍弹窗的按钮点击：交给 onViewClicked 按 id 区分取消与确认。
 */
public class RemoveBookshelfConfirmListener extends DebouncingOnClickListener {

    public final HintRemoveBookshelfDialog_ViewBinding binding;

    public final HintRemoveBookshelfDialog dialog;

    public RemoveBookshelfConfirmListener(HintRemoveBookshelfDialog_ViewBinding binding, HintRemoveBookshelfDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view goes on unchanged so the dialog can tell cancel from confirm.
        dialog.onViewClicked(view);
    }
}
