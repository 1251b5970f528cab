/*
 * Debounced click handler for the audio book detail screen. Clicks that pass the debounce reach
 * the activity's onViewClicked with the clicked view, which is how back, add-to-shelf and share
 * are told apart.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obdelia.literature.view.activity.AudioDetailActivity;
import com.obdelia.literature.view.activity.AudioDetailActivity_ViewBinding;

/**
 * 有声书详情点击监听器: back, add to shelf and share all go to onViewClicked.
 */
public class AudioDetailClickListener extends DebouncingOnClickListener {

    public final AudioDetailActivity_ViewBinding binding;

    public final AudioDetailActivity activity;

    public AudioDetailClickListener(AudioDetailActivity_ViewBinding binding, AudioDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
