/*
 * Lists audio books similar to the current one and opens the detail screen of the one tapped.
 * newInstance stores the book id in the arguments. onCreateView builds the list, wires the tap
 * handler and sends the id to the server under listenid; the reply replaces the rows. The request
 * is sent from onCreateView itself, so each new view of this fragment fetches the list afresh.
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

import com.obdelia.literature.R;
import com.obdelia.literature.bean.AudioBookDetailBean;
import com.obdelia.literature.view.activity.AudioDetailActivity;
import com.obdelia.literature.view.adapter.AudioBookAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;
import app.util.ToastUtils;

/**
 * The 找相似 tab: audio books like this one; a tap opens that book's detail screen.
 */
public class AudioRecommendFragment extends Fragment {

    /**
     * Created with no data and kept across view rebuilds.
     */
    public AudioBookAdapter adapter = new AudioBookAdapter(null);

    public static AudioRecommendFragment newInstance(long bookId) {
        AudioRecommendFragment fragment = new AudioRecommendFragment();
        Bundle args = new Bundle();
        args.putLong("bookId", bookId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_audio_list, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Read from the adapter's current data at the tapped position.
            AudioBookDetailBean item = adapter.getData().get(position);
            Intent intent = new Intent(getContext(), AudioDetailActivity.class);
            // The new screen gets the tapped book's own listenid, not this screen's id, plus the
            // whole item under book_detail.
            intent.putExtra("bookId", item.getListenid());
            intent.putExtra("book_detail", item);
            startActivity(intent);
        });
        Map<String, Object> map = new HashMap<>();
        // Read straight from the arguments, so the fragment must be created through newInstance,
        // or requireArguments throws.
        map.put("listenid", requireArguments().getLong("bookId"));
        ApiClient.service().getSimilarAudioBooks(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ApiObserver<List<AudioBookDetailBean>>() {
                    @Override
                    public void onSuccess(List<AudioBookDetailBean> data, String msg, int code) {
                        // Replaces every row with the server's list.
                        adapter.setList(data);
                    }

                    @Override
                    public void onFailMessage(int code, String msg) {
                        // The reply can arrive after the fragment has been detached; with no
                        // context, the message is dropped.
                        if (getContext() != null) {
                            ToastUtils.showToast(getContext(), msg);
                        }
                    }
                });
        return recyclerView;
    }
}
