/*
 * Shows a paged list of audio coin purchase records with pull-to-refresh and load-more. `initView`
 * attaches the presenter, wires the refresh listeners, sets up the list, and then requests page
 * `page`. The presenter answers through `onBuyRecordLoaded` or `onError`, and both end whichever
 * refresh or load gesture is in progress. The page counter and presenter are exposed through
 * static accessors so the separate refresh and load-more listener classes can read and change
 * them. A first page replaces the rows, and any later page appends.
 */
package com.obdelia.literature.view.activity;

import app.listener.RecordLoadMoreListener;
import app.listener.RecordRefreshListener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obdelia.literature.R;
import com.obdelia.literature.base.BaseMvpActivity;
import com.obdelia.literature.bean.AudioCoinBuyRecordBean;
import com.obdelia.literature.bean.AudioCoinBuyRecordListBean;
import com.obdelia.literature.view.adapter.AudioCoinBuyRecordAdapter;
import com.obdelia.literature.view.viewutil.NormalDecoration;

import java.util.List;

import mvp.RecordPresenter;

import contract.RecordContract;

import presenter.AudioCoinBuyRecordPresenter;

public class AudioCoinBuyRecordActivity extends BaseMvpActivity<AudioCoinBuyRecordPresenter> implements RecordContract.RecordView {

    @BindView(R.id.tv_name_title_layout)
    public TextView tvNameTitleLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * 1-based. Both `showLoading` and `onBuyRecordLoaded` treat 1 as a fresh load.
     */
    public int page=1;
    public AudioCoinBuyRecordBean buyRecordBean;
    public AudioCoinBuyRecordAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_buy_record;
    }


    @Override
    public void initView() {
        mPresenter=new AudioCoinBuyRecordPresenter();
        // Attached before any request so the presenter has a view to call back.
        mPresenter.attachView(this);
        tvNameTitleLayout.setText("购买记录");
        initRefreshListeners();
        initRecyclerView();
        // Runs last because a response fills `adapter`, and `onError` or `onBuyRecordLoaded` read
        // `refreshLayout`'s state, so both must be set up first.
        initData();
    }

    private void initData(){
        mPresenter.loadBuyRecord(page);
    }

    private void initRecyclerView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        NormalDecoration decoration=new NormalDecoration(this,DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.divider));
        recyclerView.addItemDecoration(decoration);
        // Starts with no rows. All rows arrive through `onBuyRecordLoaded`.
        adapter=new AudioCoinBuyRecordAdapter(null);
        recyclerView.setAdapter(adapter);
    }

    private void initRefreshListeners(){
        refreshLayout.setOnRefreshListener(new RecordRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new RecordLoadMoreListener(this));
    }

    @OnClick({R.id.back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void addOnClick() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showLoading() {
        // Only a first-page load shows the progress dialog. Later pages show none.
        if(page==1){
            showProgressDialog();
        }
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void onError(int code, String message) {
        dismissProgressDialog();
        showToast(this, message);
        // Ends the active gesture as failed. In any other state, such as the initial load, there
        // is nothing to finish.
        switch (refreshLayout.getState()){
            case Refreshing:
                refreshLayout.finishRefresh(false);
                break;
            case Loading:
                refreshLayout.finishLoadMore(false);
                break;
        }
    }

    @Override
    public void onBuyRecordLoaded(AudioCoinBuyRecordBean buyRecordBean) {
        this.buyRecordBean=buyRecordBean;
        List<AudioCoinBuyRecordListBean> recordList= buyRecordBean.getData();
        // An empty result sets the empty view. On page 1 the old rows go, so it shows; on a later
        // page the rows already shown are kept.
        if(recordList.size()>0){
            // A first page drops the old rows so that a refresh replaces the list rather than
            // growing it.
            if(page==1){
                adapter.getData().clear();
            }
            // Example: on page 1 the clear leaves 0 rows, so `setList` installs the new ones. On
            // page 2 with 20 rows shown, `addData` appends, giving 20 plus the new count.
            if(adapter.getData().size()>0){
                adapter.addData(recordList);
            }else{
                adapter.setList(recordList);
            }
        }else{
            if(page==1){
                adapter.setList(null);
            }
            View view= LayoutInflater.from(this).inflate(R.layout.layout_empty,null);
            TextView tvHint=view.findViewById(R.id.tv_hint);
            tvHint.setText("没有购买记录");
            adapter.setEmptyView(view);
        }
        // Same switch as in `onError`, but here the finish is reported as successful.
        switch (refreshLayout.getState()){
            case Refreshing:
                refreshLayout.finishRefresh(true);
                break;
            case Loading:
                refreshLayout.finishLoadMore(true);
                break;
        }
    }

    public static int getPage(AudioCoinBuyRecordActivity activity) {
        return activity.page;
    }

    /**
     * Returns the value just stored.
     */
    public static int setPage(AudioCoinBuyRecordActivity activity, int page) {
        activity.page = page;
        return page;
    }

    public static int getAndIncrementPage(AudioCoinBuyRecordActivity activity){
        // Post-increment: returns the current page and leaves the next one. For example, 1 is
        // returned and `page` becomes 2.
        return activity.page++;
    }

    public static RecordPresenter getPresenterCompat(AudioCoinBuyRecordActivity activity){
        // Returns the same presenter as `getPresenter`, typed as `RecordPresenter`, for callers
        // that need only that type.
        return activity.mPresenter;
    }

    public static AudioCoinBuyRecordPresenter getPresenter(AudioCoinBuyRecordActivity activity){return activity.mPresenter;}

    public static AudioCoinBuyRecordBean getBuyRecordBean(AudioCoinBuyRecordActivity activity) {
        return activity.buyRecordBean;
    }

}
