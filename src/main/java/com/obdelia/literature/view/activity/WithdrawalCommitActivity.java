/*
 * Shows the amount and account from the "money" and "account" extras and submits them through
 * WithdrawalPresenter. commitWithdrawal reads the extras again rather than the text views. On
 * success it shows the server's message, opens the withdrawal records and closes this page.
 * Tapping the account closes the page so the user can change it, and the rule link reuses
 * WithdrawalActivity.showRule with the "rule" extra.
 */
package com.obdelia.literature.view.activity;

import android.view.View;
import android.widget.TextView;

import com.obdelia.literature.R;
import com.obdelia.literature.base.BaseMvpActivity;

import app.presenter.WithdrawalPresenter;
import contract.WithdrawalContract;

/**
 * 提现提交页: shows the amount and account chosen on the withdrawal page and submits them; the
 * account goes back to change it.
 */
public class WithdrawalCommitActivity extends BaseMvpActivity<WithdrawalPresenter> implements WithdrawalContract.View {

    public TextView tvCommitMoney;
    public TextView tvCommitAccount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal_commit;
    }

    @Override
    public void initView() {
        tvCommitMoney.setText(getIntent().getStringExtra("money"));
        tvCommitAccount.setText(getIntent().getStringExtra("account"));
        mPresenter = new WithdrawalPresenter();
        // The presenter is attached here because the submit tap and the onWithdrawalCommitted
        // answer both go through it.
        mPresenter.attachView(this);
    }

    @Override
    public void addOnClick() {
    }

    @Override
    public void onClick(View v) {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit_account:
                finish();
                break;
            case R.id.tv_commit:
                mPresenter.commitWithdrawal(getIntent().getStringExtra("money"), getIntent().getStringExtra("account"));
                break;
            case R.id.tv_commit_rule:
                WithdrawalActivity.showRule(this, getIntent().getStringExtra("rule"));
                break;
        }
    }

    @Override
    public void onWithdrawalCommitted(String msg) {
        showToast(this, msg);
        // The records screen is started before finish. WithdrawalActivity was left open under this
        // page, so going back from the records reaches it, and it reloads the balance on resume.
        startActivity(WithdrawalRecordActivity.class);
        finish();
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void onError(int errCode, String errMsg) {
        // On an error the page stays open with its values, so the submit tap can be tried again.
        showToast(this, errMsg);
    }
}
