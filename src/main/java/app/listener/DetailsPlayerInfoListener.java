/*
 * Receives info callbacks from the details screen's player and holds the activity it was built
 * with; onInfo changes no state.
 */
package app.listener;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.obdelia.literature.view.activity.DetailsActivity;

/**
 * 播放器信息监听器
 */
public class DetailsPlayerInfoListener implements IPlayer.OnInfoListener {

    public final DetailsActivity activity;

    public DetailsPlayerInfoListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInfo(InfoBean infoBean) {
    }
}
