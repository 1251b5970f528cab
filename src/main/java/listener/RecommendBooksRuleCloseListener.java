/*
 * Passes a click on the rules dialog's close button to the dialog. The ButterKnife debouncing base
 * keeps a fast double tap to one call.
 */
package listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obdelia.literature.view.dialog.RecommendBooksRuleDialog;
import com.obdelia.literature.view.dialog.RecommendBooksRuleDialog_ViewBinding;

/**
 * 规则弹窗的关闭按钮点击。
 */
public class RecommendBooksRuleCloseListener extends DebouncingOnClickListener {

    public final RecommendBooksRuleDialog_ViewBinding binding;

    public final RecommendBooksRuleDialog dialog;

    public RecommendBooksRuleCloseListener(RecommendBooksRuleDialog_ViewBinding binding, RecommendBooksRuleDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Unlike the other dialog listeners, this one calls onViewClicked with no view, so the
        // dialog cannot tell one clicked view from another.
        dialog.onViewClicked();
    }
}
