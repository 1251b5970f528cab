/*
 * Shows a modal prompt asking whether to pay a number of coins for an audio chapter, then reports
 * the user's choice to a listener. newInstance puts the price and subtitle into the fragment
 * arguments. onCreateDialog reads them back, builds the window with initDialog and binds the
 * buttons through ButterKnife, keeping the Unbinder until onDestroyView. Both buttons notify the
 * listener, if one is set, and then dismiss.
 */
package com.obdelia.literature.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.obdelia.literature.R;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 *   @describe 是否购买此有声书章节
 */

public class BuyAudioChapterDialog extends DialogFragment {
    /**
     * Set by ButterKnife.bind in onCreateDialog and released in onDestroyView. Unbinding the same
     * binding a second time throws IllegalStateException.
     */
    public Unbinder unbinder;
    /**
     * These argument keys are written by newInstance and read by onCreateDialog, so both sides
     * must use the same constants.
     */
    public static final String ARG_PARAM1 = "param1";
    public static final String ARG_PARAM2 = "param2";
    /**
     * This is held only in this field, not in the arguments, so a dialog the framework recreates
     * has none: its buttons then only close it.
     */
    public BuyAudioChapterListener listener;

    //这个章节需要多少听书币
    public int amount;
    public String subtitle;

    public BuyAudioChapterDialog() {
        // Required empty public constructor
    }


    /**
     * 设置dialog的样式
     */
    private void initDialog(Dialog dialog) {
        //去掉标题栏
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent because setContentView attaches the view to the dialog's
        // window. amount and subtitle must already be read from the arguments when this runs. The
        // price is formatted with %s, so an amount of 30 appears as 30 in the sentence.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_buy_audio_chapter, null);
        ((TextView) view.findViewById(R.id.content)).setText(String.format("是否支付%s枚听书币购买此书", amount));
        ((TextView) view.findViewById(R.id.subtitle)).setText(subtitle);
        dialog.setContentView(view);
        // Taps outside the window do not close the dialog, so the user has to answer through a
        // button.
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * @param amount 这个章节需要多少听书币
     * @param subtitle
     * @return A new instance of fragment BuyAudioChapterDialog.
     */
    public static BuyAudioChapterDialog newInstance(int amount, String subtitle) {
        BuyAudioChapterDialog fragment = new BuyAudioChapterDialog();
        // The values go into the arguments, not only into fields, so they survive when the
        // framework recreates the fragment.
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, amount);
        args.putString(ARG_PARAM2, subtitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This must run before initDialog, which shows these values. A missing price key gives 0.
        if (getArguments() != null) {
            amount = getArguments().getInt(ARG_PARAM1, 0);
            subtitle = getArguments().getString(ARG_PARAM2);
        }
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        initDialog(dialog);
        // Binding needs the content view that initDialog set, so it has to come after that call.
        unbinder = ButterKnife.bind(this, dialog);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the click listeners that the binding set on the two buttons.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_cancel, R.id.confirm})
    public void onViewClicked(View view) {
        // Each branch notifies the listener first and then dismisses, so the callback runs while
        // the dialog is still showing.
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (listener != null) {
                    listener.cancel();
                }
                dismiss();
                break;
            case R.id.confirm:
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
                break;
        }
    }

    public void setListener(BuyAudioChapterListener listener) {
        this.listener = listener;
    }

    /**
     * onConfirm is called for the confirm button and cancel for the cancel button.
     */
    public interface BuyAudioChapterListener {
        void onConfirm();
        void cancel();
    }
}
