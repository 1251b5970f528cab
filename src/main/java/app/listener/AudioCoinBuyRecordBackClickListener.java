/*
 * Debounced back-button handler for the purchase record screen. Each click that passes the
 * debounce calls the activity's no-argument onViewClicked, so the clicked view is not passed on
 * and this listener suits a single control.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obdelia.literature.view.activity.AudioCoinBuyRecordActivity;
import com.obdelia.literature.view.activity.AudioCoinBuyRecordActivity_ViewBinding;

/**
 * 购买记录返回点击监听器
 */
public class AudioCoinBuyRecordBackClickListener extends DebouncingOnClickListener {

    public final AudioCoinBuyRecordActivity_ViewBinding binding;

    public final AudioCoinBuyRecordActivity activity;

    public AudioCoinBuyRecordBackClickListener(AudioCoinBuyRecordActivity_ViewBinding binding, AudioCoinBuyRecordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
