/*
 * Receives the player's rendering-start event for the details screen; the handler is empty, so the
 * event has no effect.
 */
package app.listener;

import com.aliyun.player.IPlayer;
import com.obdelia.literature.view.activity.DetailsActivity;

/**
 * 详情页渲染开始监听器
 */
public class DetailsRenderingStartListener implements IPlayer.OnRenderingStartListener {

    public final DetailsActivity activity;

    public DetailsRenderingStartListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRenderingStart() {
    }
}
