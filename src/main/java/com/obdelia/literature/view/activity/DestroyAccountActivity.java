/*
 * Runs the account-cancellation screen: the back and cancel buttons close it, and the destroy
 * button opens a confirmation dialog. The presenter reports back through onAccountDestroyed or
 * onError. onAccountDestroyed logs the user out, deletes every locally stored reading record and
 * then closes the screen. The static getPresenter gives any code holding the activity access to
 * its presenter.
 */
package com.obdelia.literature.view.activity;

import com.obdelia.literature.data.gen.BookReadRecordBeanDao;

import listener.DestroyAccountDialog;

import app.dialog.ConfirmDialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdelia.literature.R;
import com.obdelia.literature.application.TCApplication;
import com.obdelia.literature.base.BaseMvpActivity;

import java.util.List;


import contract.DestroyAccountContract;

import database.DatabaseManager;

import presenter.DestroyAccountPresenter;

import entity.BookReadRecord;

public class DestroyAccountActivity extends BaseMvpActivity<DestroyAccountPresenter> implements DestroyAccountContract.View{

    @BindView(R.id.tv_name_title_layout)
    public TextView tvNameTitleLayout;
    @BindView(R.id.v_title_line)
    public View vTitleLine;

    /**
     * Returns null until initView has created the presenter.
     */
    public static DestroyAccountPresenter getPresenter(DestroyAccountActivity activity) {
        return activity.mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_destroy_account;
    }

    @Override
    public void addOnClick() {

    }

    @Override
    public void onAccountDestroyed(String data) {
        showToast(this,"注销成功");
        // Logout runs before the local reading records are removed, and finish() runs last.
        TCApplication.getInstance().logout();
        /*清除本地阅读记录*/
        BookReadRecordBeanDao bookReadRecordDao = DatabaseManager.getInstance().getDaoSession().getBookReadRecordBeanDao();
        // The query has no filter, so it loads every row and each record is deleted one by one; an
        // empty table skips the loop.
        List<BookReadRecord> list = bookReadRecordDao.queryBuilder().list();
        if (list.size() > 0){
            for (int i = 0; i< list.size();i++){
                bookReadRecordDao.delete(list.get(i));
            }
        }
        finish();
    }

    @Override
    public void onError(int code, String msg) {
        // The progress dialog is dismissed before the message is shown, so an error reply does not
        // leave it on screen.
        dismissProgressDialog();
        showToast(this,msg);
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
    public void onClick(View v) {

    }

    @Override
    public void initView() {
        tvNameTitleLayout.setText("账号注销");
        vTitleLine.setVisibility(View.GONE);
        // The presenter is created here, not at construction, so it exists only after initView has
        // run.
        mPresenter = new DestroyAccountPresenter();
        mPresenter.attachView(this);
    }

    @OnClick({R.id.tv_back, R.id.tv_cancel, R.id.tv_destroy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_destroy:
                ConfirmDialog confirmDialog = new DestroyAccountDialog(this);
                // The dialog is made non-dismissible, so it closes only through its buttons.
                confirmDialog.setDismissible(false);
                confirmDialog.showDialog(this,"提示","确定注销此账户？","取消","确定");
                break;
        }
    }
}
