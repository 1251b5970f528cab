/*
 * Forwards each click that passes the debounce to the coin shop activity's onViewClicked. The
 * clicked view goes along, so the activity can tell its controls apart. The view binding is only
 * held.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obdelia.literature.view.activity.AudioBuyCoinActivity;
import com.obdelia.literature.view.activity.AudioBuyCoinActivity_ViewBinding;

/**
 * The back, title-action and pay clicks of the coin shop, passed to onViewClicked.
 */
public class AudioBuyCoinClickListener extends DebouncingOnClickListener {

    public final AudioBuyCoinActivity_ViewBinding binding;

    public final AudioBuyCoinActivity activity;

    public AudioBuyCoinClickListener(AudioBuyCoinActivity_ViewBinding binding, AudioBuyCoinActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
