/*
 * Keeps the details screen in step with the player's state changes.
 */
package app.listener;

import android.view.View;
import android.view.WindowManager;

import com.aliyun.player.IPlayer;
import com.obdelia.literature.view.activity.DetailsActivity;

/**
 * 播放器状态监听器
 */
public class DetailsPlayerStateListener implements IPlayer.OnStateChangedListener {

    public final DetailsActivity activity;

    public DetailsPlayerStateListener(DetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Every state is stored through setPlayState first. Only the started state then keeps the
     * screen on and hides the play button and cover, and no other state undoes those here.
     */
    @Override
    public void onStateChanged(int state) {
        DetailsActivity.setPlayState(activity, state);
        if (state == IPlayer.started) {//播放中
            //保持屏幕常亮
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            //播放中隐藏播放按钮和封面
            activity.ivPlay.setVisibility(View.GONE);
            // Checking first skips a needless visibility change once the cover is already gone.
            if (activity.ivPlayCover.getVisibility() != View.GONE) {
                activity.ivPlayCover.setVisibility(View.GONE);
            }
        }
    }
}
