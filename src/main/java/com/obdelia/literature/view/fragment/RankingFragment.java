/*
 * Shows one server ranking as a numbered list of books. newInstance stores the rank type in the
 * fragment's arguments. onCreateView builds the list and its adapter, then starts loadRanking,
 * which sends that type to the server. The answer fills the adapter; a failure shows the server's
 * message as a toast. The adapter field is shared by the row binding, the item click and the load
 * callback, so it is assigned before loadRanking runs.
 */
package com.obdelia.literature.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdelia.literature.R;
import com.obdelia.literature.bean.BookDetialBean;
import com.obdelia.literature.view.activity.DetailsActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;
import app.util.ToastUtils;

/**
 * One ranking (rank type 1 男生榜单, 2 女生榜单) loaded from the server; a tap opens the book's
 * details.
 */
public class RankingFragment extends Fragment {

    /**
     * Created anew on each onCreateView; both the load callback and the item click read it through
     * this field.
     */
    public BaseQuickAdapter<BookDetialBean, BaseViewHolder> adapter;

    /**
     * Create the fragment through here, because loadRanking reads rank_type back from the
     * arguments, and a fragment never given arguments has none to read.
     */
    public static RankingFragment newInstance(int rankType) {
        RankingFragment fragment = new RankingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("rank_type", rankType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is cast straight to RecyclerView, so fragment_ranking must have a
        // RecyclerView as its root view.
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_ranking, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseQuickAdapter<BookDetialBean, BaseViewHolder>(R.layout.item_ranking) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, BookDetialBean item) {
                // The rank number is the item's list position plus one, so the first book shows as
                // 1, a dot, and then its title.
                holder.setText(R.id.tv_rank_title, (getItemPosition(item) + 1) + ". " + item.getTitle())
                        .setText(R.id.tv_rank_author, item.getAuthor() + " · " + item.getCategory())
                        .setText(R.id.tv_rank_desc, item.getDescription());
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            Bundle bundle = new Bundle();
            // The tapped book's article id goes to the details screen as a long under the key
            // bookid.
            bundle.putLong("bookid", adapter.getItem(position).getArticleid());
            startActivity(new Intent(getContext(), DetailsActivity.class).putExtras(bundle));
        });
        recyclerView.setAdapter(adapter);
        // Requested on every view creation and only after the adapter is built and attached, so
        // the callback has an adapter to fill.
        loadRanking();
        return recyclerView;
    }

    private void loadRanking() {
        Map<String, Object> map = new HashMap<>();
        map.put("rank_type", getArguments().getInt("rank_type"));
        ApiClient.service().getRanking(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ApiObserver<List<BookDetialBean>>() {
                    @Override
                    public void onSuccess(List<BookDetialBean> data, String msg, int code) {
                        // setList replaces any rows already shown with the server's list.
                        adapter.setList(data);
                    }

                    @Override
                    public void onFailMessage(int code, String msg) {
                        ToastUtils.showToast(getContext(), msg);
                    }
                });
    }
}
