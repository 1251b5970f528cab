/*
 * Holds a single greenDAO session on the database file literature.db. init must run before any
 * getInstance call, and the session it opens is then shared by every caller.
 */
package database;

import android.content.Context;

import com.obdelia.literature.data.gen.DaoMaster;
import com.obdelia.literature.data.gen.DaoSession;

/**
 * The app's local database (greenDAO), opened once from TCApplication.
 */
public class DatabaseManager {

    /**
     * Null until init runs, so getInstance returns null before then.
     */
    private static DatabaseManager instance;

    private final DaoSession daoSession;

    private DatabaseManager(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "literature.db");
        // Opened writable once per init, and the same session is returned for the rest of the
        // process.
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static void init(Context context) {
        // Each call opens a new helper and replaces the shared instance.
        instance = new DatabaseManager(context);
    }

    public static DatabaseManager getInstance() {
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
