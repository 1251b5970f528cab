/*
 * Shows the user's withdrawal records in a pull-to-refresh list. initView sets the title, creates
 * and attaches the presenter, wires the refresh listener and the row adapter, then asks for the
 * first page. The presenter answers through onWithdrawalRecords or onError, and brackets its work
 * with showLoading and hideLoading. initView reads the bound view fields, so the binding class
 * must have filled them before it runs.
 */
package com.obdelia.literature.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdelia.literature.R;
import com.obdelia.literature.base.BaseMvpActivity;
import com.obdelia.literature.bean.WithdrawalRecordBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import app.listener.WithdrawalRefreshListener;
import app.presenter.WithdrawalPresenter;
import contract.WithdrawalContract;

/**
 * 提现记录, with pull-to-refresh.
 */
public class WithdrawalRecordActivity extends BaseMvpActivity<WithdrawalPresenter> implements WithdrawalContract.View {

    public TextView tvNameTitleLayout;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    /**
     * Page number sent with each request. Load-more is off, and every assignment in the shown code
     * sets it to 1.
     */
    public int page = 1;

    public BaseQuickAdapter<WithdrawalRecordBean, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal_record;
    }

    @Override
    public void initView() {
        tvNameTitleLayout.setText("提现记录");
        // The presenter is created and attached before any request, so its replies have a view to
        // reach.
        mPresenter = new WithdrawalPresenter();
        mPresenter.attachView(this);
        refreshLayout.setOnRefreshListener(new WithdrawalRefreshListener(this));
        // With load-more off, the list only ever holds one page, and each refresh replaces it.
        refreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<WithdrawalRecordBean, BaseViewHolder>(R.layout.item_withdrawal_record) {
            @Override
            protected void convert(BaseViewHolder holder, WithdrawalRecordBean item) {
                // Each row shows the amount wrapped in fixed text, e.g. money 50 gives "提现50元",
                // then the account, time and status as given.
                holder.setText(R.id.tv_record_money, "提现" + item.getMoney() + "元")
                        .setText(R.id.tv_record_account, item.getAccount())
                        .setText(R.id.tv_record_time, item.getTime())
                        .setText(R.id.tv_record_status, item.getStatus());
            }
        };
        recyclerView.setAdapter(adapter);
        // Asks for the current page, which is 1, as soon as the screen opens.
        mPresenter.getWithdrawalRecords(page, 2, 2);
    }

    @Override
    public void addOnClick() {
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * The binding class hooks this to the title bar's back button; it closes the screen.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onWithdrawalRecords(List<WithdrawalRecordBean> records) {
        // Ends the refresh animation as a success. setList then replaces all rows rather than
        // appending to them.
        refreshLayout.finishRefresh(true);
        adapter.setList(records);
    }

    @Override
    public void showLoading() {
        // During a pull-to-refresh the header already shows progress, so the dialog appears only
        // for other loads, such as the first one.
        if (!refreshLayout.isRefreshing()) {
            showProgressDialog();
        }
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void onError(int errCode, String errMsg) {
        // Marks the refresh as failed so the header stops spinning. Rows already shown stay as
        // they were.
        refreshLayout.finishRefresh(false);
        showToast(this, errMsg);
    }

    /** A pull-to-refresh starts again from the first page. */
    public static void updatePage(WithdrawalRecordActivity activity) {
        activity.page = 1;
    }

    /**
     * These static getters take the instance and hand its page and presenter to code outside the
     * activity.
     */
    public static int getPage(WithdrawalRecordActivity activity) {
        return activity.page;
    }

    public static WithdrawalPresenter getPresenter(WithdrawalRecordActivity activity) {
        return activity.mPresenter;
    }
}
