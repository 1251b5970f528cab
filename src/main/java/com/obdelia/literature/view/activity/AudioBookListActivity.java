/*
 * Loads the audio-book list from the API one page at a time into a single adapter. initView wires
 * the list, item taps, pull-down and pull-up to listener objects, then asks for the first page.
 * The shared state is page, which is moved with setPage and nextPage before loadData sends it, and
 * pageInfo, which holds the last answer. Each answer either replaces or extends the adapter's list
 * and closes both the refresh and the load-more indicators.
 */
package com.obdelia.literature.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdelia.literature.R;
import com.obdelia.literature.base.BaseActivity;
import com.obdelia.literature.bean.AudioBookListBean;
import com.obdelia.literature.view.adapter.AudioBookAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import app.listener.AudioBookItemClickListener;
import app.listener.AudioBookLoadMoreListener;
import app.listener.AudioBookRefreshListener;
import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;

/**
 * The audio books, page by page: pulling down reloads page 1, pulling up loads the next page, a tap
 * opens the book's detail screen. Pages start at 1; the listeners reach page and adapter through the
 * static accessors below.
 */
public class AudioBookListActivity extends BaseActivity {

    public SmartRefreshLayout refreshLayout;
    /**
     * Starts with no items; the first successful answer fills it.
     */
    public AudioBookAdapter adapter = new AudioBookAdapter(null);
    /** The last page received; null until the first answer. */
    public AudioBookListBean pageInfo;
    /**
     * The page number loadPage sends. It is lowered again when a later page fails.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_book_list;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_name_title_layout)).setText("有声书");
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AudioBookItemClickListener(this));
        refreshLayout.setOnRefreshListener(new AudioBookRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new AudioBookLoadMoreListener(this));
        // Asks for page 1 straight away, since page starts at 1.
        loadData(this);
    }

    @Override
    public void addOnClick() {
        findViewById(R.id.iv_back_title_layout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back_title_layout) {
            finish();
        }
    }

    /** Page 1 replaces the list, a later page is added to it. A failed later page is asked for again next time. */
    private void loadPage() {
        Map<String, Object> map = new HashMap<>();
        // The request carries only the page number, under the key "page".
        map.put("page", page);
        ApiClient.service().getAudioBookList(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ApiObserver<AudioBookListBean>() {
                    @Override
                    public void onSuccess(AudioBookListBean data, String msg, int code) {
                        pageInfo = data;
                        // Replace or append is chosen by the server's current_page, not by the
                        // local page field. For example, an answer with current_page 1 resets the
                        // list, and current_page 2 appends its items.
                        if (data.getCurrent_page() == 1) {
                            adapter.setList(data.getData());
                        } else {
                            adapter.addData(data.getData());
                        }
                        // Both indicators are closed whichever gesture started the load, and
                        // refresh is switched back on after every answer.
                        refreshLayout.finishRefresh(true);
                        refreshLayout.finishLoadMore(true);
                        refreshLayout.setEnableRefresh(true);
                    }

                    @Override
                    public void onFailMessage(int code, String msg) {
                        // Example: page 3 fails, so page drops to 2, and a following nextPage
                        // makes it 3 again. A failed page 1 leaves page at 1.
                        if (page > 1) {
                            page--;
                        }
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                        refreshLayout.setEnableRefresh(true);
                        // The server's message is shown as it arrives.
                        showToast(AudioBookListActivity.this, msg);
                    }
                });
    }

    public static AudioBookAdapter getAdapter(AudioBookListActivity activity) {
        return activity.adapter;
    }

    public static void setPage(AudioBookListActivity activity, int page) {
        activity.page = page;
    }

    public static void nextPage(AudioBookListActivity activity) {
        activity.page++;
    }

    /**
     * Null until the first successful answer arrives.
     */
    public static AudioBookListBean getPageInfo(AudioBookListActivity activity) {
        return activity.pageInfo;
    }

    public static void loadData(AudioBookListActivity activity) {
        activity.loadPage();
    }
}
