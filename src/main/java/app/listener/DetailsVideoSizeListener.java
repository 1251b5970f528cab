/*
 * Receives video size changes from the details screen player; the handler is empty, so width and
 * height are ignored.
 */
package app.listener;

import com.aliyun.player.IPlayer;
import com.obdelia.literature.view.activity.DetailsActivity;

/**
 * 详情页视频大小监听器
 */
public class DetailsVideoSizeListener implements IPlayer.OnVideoSizeChangedListener {

    public final DetailsActivity activity;

    public DetailsVideoSizeListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
    }
}
