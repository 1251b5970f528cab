/*
 * Starts playback on the details screen as soon as the player reports it is prepared, so the video
 * plays without a further tap.
 */
package app.listener;

import com.aliyun.player.IPlayer;
import com.obdelia.literature.view.activity.DetailsActivity;

/**
 * 详情页播放器准备监听器
 */
public class DetailsPlayerPreparedListener implements IPlayer.OnPreparedListener {

    public final DetailsActivity activity;

    public DetailsPlayerPreparedListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared() {
        DetailsActivity.getPlayer(activity).start();
    }
}
