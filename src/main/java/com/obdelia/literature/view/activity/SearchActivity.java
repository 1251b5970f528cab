package com.obdelia.literature.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.obdelia.literature.R;
import com.obdelia.literature.base.BaseMvpActivity;
import com.obdelia.literature.bean.SearchResultBean;
import com.obdelia.literature.view.adapter.SearchHistoryAdapter;
import com.obdelia.literature.view.adapter.SearchResultAdapter;

import java.util.ArrayList;
import java.util.List;

import app.listener.SearchEditorActionListener;
import app.listener.SearchHistoryItemClickListener;
import app.listener.SearchHotWordClickListener;
import app.listener.SearchResultItemClickListener;
import app.storage.SettingsStore;
import contract.SearchContract;
import presenter.SearchPresenter;

/**
 * Search: a keyword from the box, the history or the hot words is searched on the server; a result
 * opens its details. The history is kept in the settings store, newest first, without repeats.
 */
public class SearchActivity extends BaseMvpActivity<SearchPresenter> implements SearchContract.View {

    public static final String HISTORY_KEY = "search_history";

    public EditText etSearch;
    public LinearLayout llSearchHome;
    public RecyclerView rvHistory;
    public LinearLayout llHotWords;
    public RecyclerView rvResult;

    public List<String> historyList;
    public SearchHistoryAdapter keywordAdapter;
    public SearchResultAdapter resultAdapter;

    public static void doSearch(SearchActivity activity) {
        String keyword = activity.etSearch.getText().toString().trim();
        if (keyword.isEmpty()) {
            activity.showToast(activity, activity.getString(R.string.search_no_keyword));
            return;
        }
        activity.historyList.remove(keyword);
        activity.historyList.add(0, keyword);
        refreshHistory(activity);
        activity.mPresenter.search(keyword);
    }

    public static SearchHistoryAdapter getKeywordAdapter(SearchActivity activity) {
        return activity.keywordAdapter;
    }

    public static SearchResultAdapter getResultAdapter(SearchActivity activity) {
        return activity.resultAdapter;
    }

    public static List<String> getHistoryList(SearchActivity activity) {
        return activity.historyList;
    }

    /** Saves the history and shows it again. */
    public static void refreshHistory(SearchActivity activity) {
        SettingsStore.getInstance().put(HISTORY_KEY, JSON.toJSONString(activity.historyList));
        activity.keywordAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        mPresenter = new SearchPresenter();
        mPresenter.attachView(this);
        historyList = new ArrayList<>(JSON.parseArray(SettingsStore.getInstance().getString(HISTORY_KEY, "[]"), String.class));
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        keywordAdapter = new SearchHistoryAdapter(this, historyList);
        keywordAdapter.setOnItemClickListener(new SearchHistoryItemClickListener(this));
        rvHistory.setAdapter(keywordAdapter);
        rvResult.setLayoutManager(new LinearLayoutManager(this));
        resultAdapter = new SearchResultAdapter(null);
        resultAdapter.setOnItemClickListener(new SearchResultItemClickListener(this));
        rvResult.setAdapter(resultAdapter);
        // The adapter inflates its empty view into the list, so it is set once attached.
        resultAdapter.setEmptyView(R.layout.search_empty);
        etSearch.setOnEditorActionListener(new SearchEditorActionListener(this));
        mPresenter.getHotWords();
    }

    @Override
    public void addOnClick() {
    }

    @Override
    public void onClick(View v) {
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_clear_history) {
            historyList.clear();
            refreshHistory(this);
        }
    }

    /** Opens an audio book's (type 1) or a book's details; from says where from (1 = search). */
    public void toDetailActivity(int type, long articleid, int from) {
        Bundle bundle = new Bundle();
        if (type == 1) {
            bundle.putLong("bookId", articleid);
            // By name until AudioDetailActivity (the audio-book issue) compiles on main.
            startActivity(new Intent().setClassName(this, "com.obdelia.literature.view.activity.AudioDetailActivity").putExtras(bundle));
        } else {
            bundle.putLong("bookid", articleid);
            startActivity(DetailsActivity.class, bundle);
        }
    }

    @Override
    public void onHotWordsLoaded(List<String> words) {
        for (String word : words) {
            TextView view = (TextView) LayoutInflater.from(this).inflate(R.layout.item_hot_word, llHotWords, false);
            view.setText(word);
            view.setOnClickListener(new SearchHotWordClickListener(this, word));
            llHotWords.addView(view);
        }
    }

    @Override
    public void onSearchResult(List<SearchResultBean> results) {
        llSearchHome.setVisibility(View.GONE);
        rvResult.setVisibility(View.VISIBLE);
        resultAdapter.setList(results);
    }

    @Override
    public void onError(int code, String msg) {
        dismissProgressDialog();
        showToast(this, msg);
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
