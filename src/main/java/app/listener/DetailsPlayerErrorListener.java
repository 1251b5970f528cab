package app.listener;

import android.view.View;
import android.view.WindowManager;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.obdelia.literature.view.activity.DetailsActivity;

/**
 * 详情页播放器错误监听器
 */
public class DetailsPlayerErrorListener implements IPlayer.OnErrorListener {

    public final DetailsActivity activity;

    public DetailsPlayerErrorListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        // Same reset as on completion: the keep-screen-on flag is cleared and the play
        // button is shown, so the user can retry.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        activity.ivPlay.setVisibility(View.VISIBLE);
    }
}
