/*
 * Deletes the cache directory's files on its own thread. Afterwards it notifies the settings
 * screen's handler with a message of type 1 that carries no object.
 */
package app.listener;

import android.os.Message;

import com.obdelia.literature.view.activity.SettingActivity;

import config.AppConfig;
import app.util.FileCleaner;

/**
 * 设置清除缓存线程
 */
public class SettingClearCacheThread extends Thread {

    public final SettingActivity activity;

    public SettingClearCacheThread(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            FileCleaner.deleteFiles(AppConfig.getCachePath(activity), true);
            Message msg = new Message();
            msg.what = 1;
            SettingActivity.getHandler(activity).sendMessage(msg);
        } catch (Exception e) {
            // If deletion throws, the message is skipped and the handler is not told.
            e.printStackTrace();
        }
    }
}
