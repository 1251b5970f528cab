/*
 * Loads an audio book's chapters from the server into a list and starts playback when one is
 * tapped. newInstance stores the book id in the arguments; onCreateView reads it back, builds the
 * list, wires the tap handler and sends the request, whose reply replaces the adapter's rows. A
 * tap first gives the player the book id, the detail set through setBookDetail and the adapter's
 * whole chapter list. It then asks the hosting AudioDetailActivity to play the tapped position, so
 * the index refers to that same list.
 */
package com.obdelia.literature.view.fragment;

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
import com.obdelia.literature.bean.AudioChapterBean;
import com.obdelia.literature.view.activity.AudioDetailActivity;
import com.obdelia.literature.view.adapter.AudioChapterAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;
import app.util.ToastUtils;
import player.AudioPlayerManager;

/**
 * The 目录 tab: the book's chapters from the server. A tap hands the book and its chapters to the
 * player and plays that chapter through the detail screen.
 */
public class AudioChapterFragment extends Fragment {

    /**
     * Set from the arguments in onCreateView, so it stays 0 until the view is first built.
     */
    public long bookId;
    /** May arrive before the fragment has views; it is only kept for the player. */
    public AudioBookDetailBean bookDetail;
    /**
     * Built with no data, so the list starts empty. It belongs to the fragment rather than its
     * view, so it outlives view rebuilds.
     */
    public AudioChapterAdapter adapter = new AudioChapterAdapter(null);

    public static AudioChapterFragment newInstance(long bookId) {
        AudioChapterFragment fragment = new AudioChapterFragment();
        Bundle args = new Bundle();
        // Kept in the arguments so the id survives the system recreating the fragment.
        args.putLong("bookId", bookId);
        fragment.setArguments(args);
        return fragment;
    }

    public void setBookDetail(AudioBookDetailBean bookDetail) {
        this.bookDetail = bookDetail;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bookId = requireArguments().getLong("bookId");
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_audio_list, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // setBook has to come before playChapter so the player holds the list that the
            // position indexes. bookDetail is null if setBookDetail was never called. The host
            // must be an AudioDetailActivity, or the cast fails.
            AudioPlayerManager.getInstance().setBook(bookId, bookDetail, adapter.getData());
            ((AudioDetailActivity) requireActivity()).playChapter(position);
        });
        // Runs every time the view is created, so a rebuilt view fetches the chapters again.
        loadChapters();
        return recyclerView;
    }

    private void loadChapters() {
        Map<String, Object> map = new HashMap<>();
        // The server takes the book id under the key listenid.
        map.put("listenid", bookId);
        ApiClient.service().getAudioChapters(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ApiObserver<List<AudioChapterBean>>() {
                    @Override
                    public void onSuccess(List<AudioChapterBean> data, String msg, int code) {
                        // Replaces every row with the server's list.
                        adapter.setList(data);
                    }

                    @Override
                    public void onFailMessage(int code, String msg) {
                        // The reply can arrive after the fragment has left its activity; then
                        // there is no context, and the message is dropped.
                        if (getContext() != null) {
                            ToastUtils.showToast(getContext(), msg);
                        }
                    }
                });
    }
}
