package app.listener;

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
        // Clears the keep-screen-on flag (128) and shows the play button (0 is VISIBLE), so the
        // screen can sleep and playback can be restarted.
        activity.getWindow().clearFlags(128);
        activity.ivPlay.setVisibility(0);
    }
}
