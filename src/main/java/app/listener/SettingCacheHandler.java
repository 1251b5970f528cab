/*
 * Updates the settings screen's cache label from messages: what 0 carries a byte size to show, and
 * what 1 reports that clearing finished.
 */
package app.listener;

import android.os.Handler;
import android.os.Message;

import com.obdelia.literature.view.activity.SettingActivity;

import app.util.NumberUtils;

/**
 * 清理缓存消息 Handler
 */
public class SettingCacheHandler extends Handler {

    public final SettingActivity activity;

    public SettingCacheHandler(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // msg.obj must be a boxed long, or the cast fails. The limits are strict: 2048
                // bytes is over 1024, so 2048/1024 = 2 is rounded and shown with K, while exactly
                // 1024 shows as 1024B.
                long size = (long) msg.obj;
                if (size > (1024 * 1024)) {
                    double value = NumberUtils.round(size * 1.0 / 1024 / 1024);
                    activity.cachSizeTv.setText(value + "M");
                } else if (size > 1024) {
                    double value = NumberUtils.round(size * 1.0 / 1024);
                    activity.cachSizeTv.setText(value + "K");
                } else {
                    activity.cachSizeTv.setText(size + "B");
                }
                break;
            // Hides the progress indicator, shows a toast and resets the label to 0B; other what
            // values are ignored.
            case 1:
                activity.hideProgress();
                activity.showToast(activity, "清理成功");
                activity.cachSizeTv.setText("0B");
                break;
        }
    }
}
