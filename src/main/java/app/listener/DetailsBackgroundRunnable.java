/*
 * Wraps DetailsActivity.runTask for the given activity in a Runnable, so it can be handed to
 * anything that takes one.
 */
package app.listener;

import com.obdelia.literature.view.activity.DetailsActivity;

/**
 * 在 Runnable 中执行详情页任务
 */
public class DetailsBackgroundRunnable implements Runnable {

    public final DetailsActivity activity;

    public DetailsBackgroundRunnable(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DetailsActivity.runTask(activity);
    }
}
