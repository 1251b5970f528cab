/*
 * Shows a rule text in a dialog with a close button. The caller passes the text through setRule
 * before the dialog is created. onCreateDialog builds the window with its own style, initDialog
 * inflates and binds the views, and updateRuleText then fills tvRule. The text is held only in a
 * field, so a dialog the framework recreates shows an empty rule.
 */
package com.obdelia.literature.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.obdelia.literature.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class RecommendBooksRuleDialog extends DialogFragment {

    /**
     * Assigned by the binding in initDialog and set back to null by that binding's unbind.
     */
    @BindView(R.id.tv_rule)
    public TextView tvRule;

    /**
     * Read only once, in onCreateDialog. Calling setRule after the dialog exists does not change
     * the text on screen.
     */
    public String rule;

    public void setRule(String rule) {
        this.rule = rule;
    }

    public RecommendBooksRuleDialog() {
        // Required empty public constructor
    }

    /**
     * 设置dialog的样式
     */
    private void initDialog(Dialog dialog) {
        //去掉标题栏
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.dialog_recommend_rule, null);
        // Binds to the inflated view itself, before setContentView, so tvRule is already set when
        // updateRuleText runs.
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     *
     * @return A new instance of fragment RecommendBooksRuleDialog.
     */
    public static RecommendBooksRuleDialog newInstance() {
        RecommendBooksRuleDialog fragment = new RecommendBooksRuleDialog();
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.RecommendBooksRuleDialog);
        initDialog(dialog);
        // Must run after initDialog, which assigns tvRule.
        updateRuleText();
        afterCreate();
        return dialog;
    }

    private void updateRuleText(){
        // Both null and "" produce an empty text view instead of passing null to setText.
        if (TextUtils.isEmpty(rule)){
            tvRule.setText("");
        }else {
            tvRule.setText(rule);
        }
    }

    private void afterCreate(){

    }

    @OnClick(R.id.tv_close)
    public void onViewClicked() {
        // The close button is the only way out through the layout, because taps outside the window
        // are ignored.
        dismiss();
    }
}
