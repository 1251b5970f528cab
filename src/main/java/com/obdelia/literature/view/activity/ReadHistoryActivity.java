/*
 * Shows the user's reading history in a list with pull-to-refresh and load-more. When
 * AppConfig.token is empty, records come from the local database and become BookShelfBean rows.
 * Otherwise ReadHistoryPresenter fetches the current page and reports back through
 * onBookShelfLoaded or onError. The page field is shared by both paths and by the static helpers,
 * which let the separate refresh, load-more and click listener classes read and change this
 * activity's state. Page 1 replaces the list and higher pages append to it; an empty result swaps
 * in a lazily built empty view.
 */
package com.obdelia.literature.view.activity;

import app.util.AppLog;

import app.listener.ReadHistoryRefreshListener;
import app.listener.ReadHistoryLoadMoreListener;
import app.listener.ReadHistoryItemClickListener;
import app.listener.ReadHistoryEmptyViewClickListener;

import util.AudioBookConverter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obdelia.literature.R;
import com.obdelia.literature.base.BaseMvpActivity;
import com.obdelia.literature.bean.AudioBookDetailBean;
import com.obdelia.literature.bean.BookDetialBean;
import com.obdelia.literature.bean.BookShelfBean;
import com.obdelia.literature.bean.BookShelfListBean;
import com.obdelia.literature.view.adapter.ReadHistoryAdpter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import config.AppConfig;

import contract.BookShelfContract;

import database.DatabaseManager;

import presenter.ReadHistoryPresenter;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import entity.BookReadRecord;

/**
 * 阅读记录
 */

public class ReadHistoryActivity extends BaseMvpActivity<ReadHistoryPresenter> implements BookShelfContract.BookShelfView {
    @BindView(R.id.iv_back_title_layout)
    public ImageView ivBackTitleLayout;
    @BindView(R.id.tv_name_title_layout)
    public TextView tvNameTitleLayout;
    @BindView(R.id.rv_read_history_activity)
    public RecyclerView rvReadHistoryActivity;
    @BindView(R.id.swipelayout_read_history_activity)
    public SmartRefreshLayout swipelayoutReadHistoryActivity;

    public ReadHistoryAdpter adapter;
    /**
     * 1-based page number. A value of 1 makes the next result replace bookShelfList instead of
     * appending to it.
     */
    public int page = 1;
    public List<BookShelfBean> bookShelfList = new ArrayList<>();
    /**
     * Built on first need, then reused by both the local path and the server path.
     */
    public View emptyView;

    /**
     * Returns the value it stored, so a caller can set the page and use it in one expression.
     */
    public static int setPage(ReadHistoryActivity activity, int page) {
        activity.page = page;
        return page;
    }

    public static void loadData(ReadHistoryActivity activity) {
        activity.initData();
    }

    public static ReadHistoryAdpter getAdapter(ReadHistoryActivity activity) {
        return activity.adapter;
    }

    //返回当前页码后再加一
    public static int increasePage(ReadHistoryActivity activity) {
        return activity.page++;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_read_history;
    }

    @Override
    public void initView() {
        // The presenter is created and attached before initData runs, because the server path
        // calls it straight away.
        mPresenter = new ReadHistoryPresenter();
        mPresenter.attachView(this);
        ButterKnife.bind(this);
        tvNameTitleLayout.setText("阅读记录");

        initRecyclerView();
        initRefreshLayout();
        initData();
    }

    @Override
    public void addOnClick() {
    }

    @Override
    public void onClick(View v) {

    }

    private void initData() {
        if (TextUtils.isEmpty(AppConfig.token)) {//token为空时显示本地阅读记录
            loadLocalBookShelf();
            // The local path finishes synchronously, so the refresh indicator is stopped here
            // rather than in onBookShelfLoaded.
            swipelayoutReadHistoryActivity.finishRefresh(true);
        } else {//否则从服务器获取阅读记录
            mPresenter.getReadHistory(page);
        }
    }

    /**
     * 加载本地阅读记录
     */
    private void loadLocalBookShelf() {
        //读取阅读记录
        List<BookReadRecord> lists = DatabaseManager.getInstance().getDaoSession().getBookReadRecordBeanDao().queryBuilder().list();
        // Same page rule as the server path: page 1 clears existing rows before new ones are
        // added.
        if (page == 1) {
            bookShelfList.clear();
        }
        if (lists != null && lists.size() > 0) {
            AppLog.d("=本地书架=lists==>" + lists.size());
            for (int i = 0; i < lists.size(); i++) {
                String str = lists.get(i).getBookJson();
                int type = lists.get(i).getType();//类型：1是听书
                BookShelfBean shelfbean = new BookShelfBean();
                //将json转成对应的对象
                if (type == 1) {
                    shelfbean.setAudio_book_detail(AudioBookConverter.fromJson(str, AudioBookDetailBean.class));
                    shelfbean.setIsAudioBook(1);
                    shelfbean.setPlayPosition(lists.get(i).getPlayPosition());
                } else if (type == 2) {
                    shelfbean.setBook_detail(AudioBookConverter.fromJson(str, BookDetialBean.class));
                    shelfbean.setType(3);
                } else {
                    shelfbean.setBook_detail(AudioBookConverter.fromJson(str, BookDetialBean.class));
                }
                // Long.parseLong throws NumberFormatException if a stored book id is not a decimal
                // number.
                shelfbean.setBook_id((Long.parseLong(lists.get(i).getBookId())));
                shelfbean.setChapter_title(lists.get(i).getChapterTitle());

                // Type 2 records take their chapter id from the short chapter id column.
                if (type == 2) {
                    shelfbean.setChapter_id(lists.get(i).getShortChapterId());
                } else {
                    shelfbean.setChapter_id(lists.get(i).getChapterId());
                }

                // Ids follow the query order starting at 1. With three records they get 1, 2 and
                // 3, and after the reverse below they show in the order 3, 2, 1.
                shelfbean.setId(i + 1);
                bookShelfList.add(shelfbean);
            }
            // Reverses the whole of bookShelfList, so the last record returned by the query is
            // shown first.
            Collections.reverse(bookShelfList);
        }
        refreshEmptyState();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvReadHistoryActivity.setLayoutManager(manager);
        // Starts with no data; rows arrive through setList once loading finishes.
        adapter = new ReadHistoryAdpter(this, null);
        adapter.setOnItemClickListener(new ReadHistoryItemClickListener(this));
        rvReadHistoryActivity.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        //下拉刷新
        swipelayoutReadHistoryActivity.setOnRefreshListener(new ReadHistoryRefreshListener(this));
        //加载更多
        swipelayoutReadHistoryActivity.setOnLoadMoreListener(new ReadHistoryLoadMoreListener(this));
    }

    @OnClick(R.id.iv_back_title_layout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title_layout:
                finish();
                break;
        }
    }

    @Override
    public void onBookShelfLoaded(BookShelfListBean result) {
        if (page == 1) {
            bookShelfList.clear();
        }
        // getData() must be non-null. An empty first page shows the empty view; an empty later page
        // keeps the rows already shown.
        if (result.getData().size() > 0) {
            bookShelfList.addAll(result.getData());
            adapter.setList(bookShelfList);
        } else if (page == 1) {
            adapter.setList(null);
            if (emptyView == null) {
                emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
                TextView tvTitle = emptyView.findViewById(R.id.tv_title);
                tvTitle.setText("还没有阅读的书籍哦");
                TextView tvRefresh = emptyView.findViewById(R.id.tv_check);
                tvRefresh.setText("去书城");
                tvRefresh.setOnClickListener(new ReadHistoryEmptyViewClickListener(this));
            }
            adapter.setEmptyView(emptyView);
        }

        // Ends whichever gesture started this load and re-enables the other gesture.
        switch (swipelayoutReadHistoryActivity.getState()) {
            case Refreshing:
                swipelayoutReadHistoryActivity.finishRefresh(true);
                swipelayoutReadHistoryActivity.setEnableLoadMore(true);
                break;
            case Loading:
                swipelayoutReadHistoryActivity.finishLoadMore(true);
                swipelayoutReadHistoryActivity.setEnableRefresh(true);
                break;
        }

        //当前页和总页数相等时，不可再加载
        if (result.getCurrent_page() == result.getLast_page()) {
            // For example, current_page 3 with last_page 3 turns load-more off, while 2 of 3
            // leaves it on.
            swipelayoutReadHistoryActivity.setEnableLoadMore(false);
            // If the layout is still in the loading state, it is ended with the no-more-data
            // footer.
            if (RefreshState.Loading == swipelayoutReadHistoryActivity.getState()) {
                swipelayoutReadHistoryActivity.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onError(int code, String msg) {
        dismissProgressDialog();
        showToast(ReadHistoryActivity.this, msg);
        switch (swipelayoutReadHistoryActivity.getState()) {
            case Refreshing:
                // A failed refresh keeps the rows already shown and only stops the indicator.
                swipelayoutReadHistoryActivity.finishRefresh(false);
                swipelayoutReadHistoryActivity.setEnableLoadMore(true);
                break;
            case Loading:
                swipelayoutReadHistoryActivity.finishLoadMore(false);
                swipelayoutReadHistoryActivity.setEnableRefresh(true);
                // Rolls page back one step, never below 1. If the page was advanced for this load,
                // the next attempt asks for the same page again.
                if (page > 1) {
                    page--;
                }
                break;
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

    /**
     * 设置空页面
     */
    private void refreshEmptyState() {
        // Unlike onBookShelfLoaded, this checks the whole accumulated list rather than only the
        // newest result to choose between rows and the empty view.
        if (bookShelfList.size() > 0) {
            adapter.setList(bookShelfList);
        } else {
            adapter.setList(null);
            if (emptyView == null) {
                emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
                TextView tvTitle = emptyView.findViewById(R.id.tv_title);
                tvTitle.setText("还没有阅读的书籍哦");
                TextView tvRefresh = emptyView.findViewById(R.id.tv_check);
                tvRefresh.setText("去书城");
                // The empty view's button gets a listener built from this activity.
                tvRefresh.setOnClickListener(new ReadHistoryEmptyViewClickListener(this));
            }
            adapter.setEmptyView(emptyView);
        }
    }
}
