package app.listener;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.obdelia.literature.view.activity.SettingActivity;

/**
 * Opens the system settings page of this app, where the calendar permission can be turned on.
 */
public class OpenSettingsClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public OpenSettingsClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes the settings dialog first so it is not still open when the user comes back.
        SettingActivity.getSettingDialog(activity).dismissDialog();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI picks this app's own details page rather than the general list.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
