/*
 * Shows the wallet balance and collects an amount and an account for a withdrawal. getWalletInfo
 * runs on every resume, and its answer sets both the balance and the rule text. The rule is shown
 * in a dialog and also passed on. Submit forwards the trimmed amount and account, together with
 * the rule, as the "money", "account" and "rule" extras to WithdrawalCommitActivity, which sends
 * them to the server.
 */
package com.obdelia.literature.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obdelia.literature.R;
import com.obdelia.literature.base.BaseMvpActivity;
import com.obdelia.literature.bean.WalletBean;
import com.obdelia.literature.view.dialog.RecommendBooksRuleDialog;

import app.presenter.WithdrawalPresenter;
import contract.WithdrawalContract;

/**
 * 提现页: the balance, the amount and the account; submit goes on to the submit page.
 */
public class WithdrawalActivity extends BaseMvpActivity<WithdrawalPresenter> implements WithdrawalContract.View {

    public TextView tvNameTitleLayout;
    public TextView tvBalance;
    public EditText etMoney;
    public EditText etAccount;

    /**
     * Null until the first onWalletInfo; before then the rule dialog and the submit page both
     * receive null.
     */
    public String rule;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    public void initView() {
        tvNameTitleLayout.setText("提现");
        ((TextView) findViewById(R.id.tv_next_title_layout)).setText("提现记录");
        mPresenter = new WithdrawalPresenter();
        // onResume calls the presenter, so it has to be attached here.
        mPresenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so the balance is current after a withdrawal.
        mPresenter.getWalletInfo();
    }

    @Override
    public void addOnClick() {
    }

    @Override
    public void onClick(View v) {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title_layout:
            // The title bar's back icon and the cancel button both just close the page.
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_next_title_layout:
                startActivity(WithdrawalRecordActivity.class);
                break;
            case R.id.tv_account:
                // Tapping the account label moves focus to the account field.
                etAccount.requestFocus();
                break;
            case R.id.tv_rule:
                showRule(this, rule);
                break;
            case R.id.tv_submit: {
                Bundle bundle = new Bundle();
                // The values are passed on as typed, apart from trimming; no amount or account
                // check happens on this page.
                bundle.putString("money", etMoney.getText().toString().trim());
                bundle.putString("account", etAccount.getText().toString().trim());
                bundle.putString("rule", rule);
                startActivity(WithdrawalCommitActivity.class, bundle);
                break;
            }
        }
    }

    /** The withdrawal rule in the rule dialog. */
    static void showRule(BaseMvpActivity<?> activity, String rule) {
        // Package-private and static, so WithdrawalCommitActivity can show the same dialog with
        // the rule it received.
        RecommendBooksRuleDialog dialog = RecommendBooksRuleDialog.newInstance();
        dialog.setRule(rule);
        dialog.show(activity.getSupportFragmentManager(), "");
    }

    @Override
    public void onWalletInfo(WalletBean bean) {
        tvBalance.setText(String.valueOf(bean.getMoney()));
        // The rule is refreshed together with the balance on each resume.
        rule = bean.getRule();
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
        showToast(this, errMsg);
    }
}
