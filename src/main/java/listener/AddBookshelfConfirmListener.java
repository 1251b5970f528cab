/*
 * Passes a click on the add-to-bookshelf dialog's buttons to the dialog's onViewClicked, which
 * receives the clicked view. The ButterKnife base drops a repeated click that arrives before the
 * main thread re-enables clicks.
 */
package listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obdelia.literature.view.dialog.HintAddBookshelfDialog;
import com.obdelia.literature.view.dialog.HintAddBookshelfDialog_ViewBinding;

/**
 * 加入书架弹窗的按钮点击：交给 onViewClicked 按 id 区分取消与加入。
 */
public class AddBookshelfConfirmListener extends DebouncingOnClickListener {

    public final HintAddBookshelfDialog_ViewBinding binding;

    public final HintAddBookshelfDialog dialog;

    public AddBookshelfConfirmListener(HintAddBookshelfDialog_ViewBinding binding, HintAddBookshelfDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged.
        dialog.onViewClicked(view);
    }
}
