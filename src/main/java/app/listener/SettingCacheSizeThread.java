/*
 * Measures the cache directory on its own thread and hands the size to the settings screen's
 * handler as a message.
 */
package app.listener;

import android.os.Message;

import com.obdelia.literature.view.activity.SettingActivity;

import config.AppConfig;

/**
 * 设置缓存大小线程
 */
public class SettingCacheSizeThread extends Thread {

    public final SettingActivity activity;

    public SettingCacheSizeThread(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            long fileSize = activity.getDirSize(AppConfig.getCachePath(activity));
            Message msg = new Message();
            msg.what = 0;
            // The long is boxed into a Long for the message object, and type 0 marks a size
            // result.
            msg.obj = fileSize;
            SettingActivity.getHandler(activity).sendMessage(msg);
        } catch (Exception e) {
            // On failure no message is sent, so the handler gets nothing for this run.
            e.printStackTrace();
        }
    }
}
