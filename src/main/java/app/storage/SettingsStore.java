/*
 * A process-wide wrapper over the private SharedPreferences file "settings", with typed reads that
 * take defaults and writes that go through apply. getInstance builds the store from
 * TCApplication.appContext. It rebuilds the store whenever that context has changed. It needs
 * appContext to be set first, because the constructor calls getSharedPreferences on it.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.obdelia.literature.application.TCApplication;

/**
 * The app's persistent settings, kept in SharedPreferences.
 */
public class SettingsStore {

    private static SettingsStore instance;

    private final Context context;

    private final SharedPreferences preferences;

    private SettingsStore(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static synchronized SettingsStore getInstance() {
        // Contexts are compared by identity. A replaced appContext therefore yields a new store,
        // instead of one bound to the old context.
        if (instance == null || instance.context != TCApplication.appContext) {
            instance = new SettingsStore(TCApplication.appContext);
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply returns at once and writes to disk in the background. A read right after still
        // sees the new value from memory.
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void put(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
