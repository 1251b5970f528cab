package app.listener;

import android.view.View;
import android.view.WindowManager;

import com.aliyun.player.IPlayer;
import com.obdelia.literature.view.activity.DetailsActivity;

/**
 * 详情页播放器完成监听器
 */
public class DetailsPlayerCompletionListener implements IPlayer.OnCompletionListener {

    public final DetailsActivity activity;

    public DetailsPlayerCompletionListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion() {
        // Clears the keep-screen-on flag and shows the play button, so the
        // screen can sleep and playback can be restarted.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        activity.ivPlay.setVisibility(View.VISIBLE);
    }
}
