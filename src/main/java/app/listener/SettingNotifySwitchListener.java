/*
 * Turns push delivery on or off with the notification switch and saves the choice under the Notify
 * key.
 */
package app.listener;

import cn.jpush.android.api.JPushInterface;

import com.suke.widget.SwitchButton;
import com.obdelia.literature.view.activity.SettingActivity;
import app.storage.SettingsStore;

/**
 * 设置通知开关监听器
 */
public class SettingNotifySwitchListener implements SwitchButton.OnCheckedChangeListener {

    public final SettingActivity activity;

    public SettingNotifySwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // JPush is resumed or stopped before the flag is written, and each branch stores the same
        // value as isChecked.
        if (isChecked) {
            JPushInterface.resumePush(activity);
            SettingsStore.getInstance().putBoolean("Notify", true);
        } else {
            JPushInterface.stopPush(activity);
            SettingsStore.getInstance().putBoolean("Notify", false);
        }
    }
}
