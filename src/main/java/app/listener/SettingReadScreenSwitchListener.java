/*
 * Stores the reading-screen switch state under the ReadScreen key in SettingsStore and does
 * nothing else.
 */
package app.listener;

import com.suke.widget.SwitchButton;
import com.obdelia.literature.view.activity.SettingActivity;
import app.storage.SettingsStore;

/**
 * 设置阅读屏幕常亮开关监听器
 */
public class SettingReadScreenSwitchListener implements SwitchButton.OnCheckedChangeListener {

    public final SettingActivity activity;

    public SettingReadScreenSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Both branches write the same value as isChecked, so checked stores true and unchecked
        // stores false.
        if (isChecked) {
            SettingsStore.getInstance().putBoolean("ReadScreen", true);
        } else {
            SettingsStore.getInstance().putBoolean("ReadScreen", false);
        }
    }
}
