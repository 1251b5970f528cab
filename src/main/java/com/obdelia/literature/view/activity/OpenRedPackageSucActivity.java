/*
 * Shows the amount passed in the "bundle_red_price" extra and asks WithdrawalPresenter to open a
 * red package for that amount. The amount appears at once, both as a bare number and as "+N元". The
 * opener's name, time and avatar are filled in when onRedPackageOpened answers. Back closes the
 * screen, and the withdraw button opens WithdrawalActivity.
 */
package com.obdelia.literature.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.noober.background.view.BLTextView;
import com.obdelia.literature.R;
import com.obdelia.literature.base.BaseMvpActivity;
import com.obdelia.literature.bean.RedPackageBean;

import app.presenter.WithdrawalPresenter;
import contract.WithdrawalContract;

/**
 * 开红包成功: the amount from "bundle_red_price" is credited to the user's balance; shows who
 * opened it and when. 提现 leads to withdrawal.
 */
public class OpenRedPackageSucActivity extends BaseMvpActivity<WithdrawalPresenter> implements WithdrawalContract.View {

    public ImageView titleBg;
    public ImageView ivBack;
    public TextView tv1;
    public TextView tv2;
    public TextView tvPrice;
    public BLTextView tvWithdraw;
    public TextView tv3;
    public SimpleDraweeView ivAvatar;
    public TextView tvName;
    public TextView tvTime;
    public TextView tvPrice2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_red_package_suc;
    }

    @Override
    public void initView() {
        // If the extra is missing the amount is 0, which is still shown and sent. For example, 5
        // shows "5" and "+5元".
        int price = getIntent().getIntExtra("bundle_red_price", 0);
        tvPrice.setText(String.valueOf(price));
        tvPrice2.setText("+" + price + "元");
        // The presenter is attached before openRedPackage is called, because its answer comes back
        // through this view.
        mPresenter = new WithdrawalPresenter();
        mPresenter.attachView(this);
        mPresenter.openRedPackage(price);
    }

    @Override
    public void addOnClick() {
    }

    @Override
    public void onClick(View v) {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_withdraw:
                startActivity(WithdrawalActivity.class);
                break;
        }
    }

    @Override
    public void onRedPackageOpened(RedPackageBean bean) {
        tvName.setText(bean.getNickname());
        tvTime.setText(bean.getTime());
        // TextUtils.isEmpty also covers null, so a missing or empty avatar leaves the image view
        // as it was.
        if (!TextUtils.isEmpty(bean.getAvatar())) {
            ivAvatar.setImageURI(bean.getAvatar());
        }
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
        // An error only shows a toast; the amount already on screen stays.
        showToast(this, errMsg);
    }
}
