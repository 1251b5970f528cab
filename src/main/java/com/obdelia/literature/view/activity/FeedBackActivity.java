/*
 * A feedback screen: the user types text, and a counter under the field shows the current length
 * against 200. The title bar reads as a feedback page with a submit action on its right button.
 * The back button closes the screen. Submit passes non-empty text to a FeedBackPresenter, which
 * initView creates and attaches to this view. On success the screen shows a toast and finishes. On
 * error it only dismisses the progress dialog.
 */
package com.obdelia.literature.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdelia.literature.R;
import com.obdelia.literature.base.BaseMvpActivity;

import contract.FeedBackContract;

import presenter.FeedBackPresenter;

public class FeedBackActivity extends BaseMvpActivity<FeedBackPresenter> implements FeedBackContract.View, TextWatcher {

    @BindView(R.id.edt_feedback_feedback_activity)
    public EditText edtFeedbackFeedbackActivity;
    @BindView(R.id.tv_count_feedback_activity)
    public TextView tvCountFeedbackActivity;
    @BindView(R.id.tv_name_title_layout)
    public TextView tvNameTitleLayout;
    @BindView(R.id.tv_next_title_layout)
    public TextView tvNextTitleLayout;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binds the annotated fields and the @OnClick handler to this activity's views, after the
        // base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back_layout;
    }

    @Override
    public void initView() {
        // The presenter is created here rather than injected, and it is attached to this view
        // before any click can trigger submitFeedback.
        mPresenter = new FeedBackPresenter();
        mPresenter.attachView(this);

        tvNameTitleLayout.setText("用户反馈");
        tvNextTitleLayout.setText("提交");
        tvNextTitleLayout.setVisibility(View.VISIBLE);

        // The activity is its own TextWatcher. Only onTextChanged does work, keeping the counter
        // in step with each edit.
        edtFeedbackFeedbackActivity.addTextChangedListener(this);

    }

    @Override
    public void addOnClick() {

    }

    @OnClick({R.id.title_bar_back, R.id.tv_next_title_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_next_title_layout:
                submitFeedback();
                break;
        }
    }

    private void submitFeedback() {
        String feedback = edtFeedbackFeedbackActivity.getText().toString();
        // TextUtils.isEmpty rejects null or zero-length text only. Input made of spaces passes and
        // is sent to the presenter.
        if (TextUtils.isEmpty(feedback)) {
            showToast(this, "请输入反馈内容");
            return;
        }
        mPresenter.submitFeedback(feedback);
    }

    @Override
    public void onSubmitSuccess(String bean) {
        showToast(this, "提交成功");
        finish();
    }

    @Override
    public void onError(int errCode, String errMsg) {
        // The error code and message are not shown to the user; the only effect is closing any
        // progress dialog.
        dismissProgressDialog();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The counter is rebuilt on every change from the new length. For example, 37 characters
        // shows "37/200". This method only updates the display text.
        tvCountFeedbackActivity.setText( s.length() + "/200");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

}
