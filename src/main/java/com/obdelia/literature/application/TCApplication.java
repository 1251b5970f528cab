package com.obdelia.literature.application;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.obdelia.literature.view.activity.AdvertisementViewActivity;
import com.obdelia.literature.view.activity.LoadingActivity;
import com.obdelia.literature.view.activity.LoadingRestartActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.storage.SettingsStore;
import app.support.ActivityTracker;
import app.support.AdLifecycleCallbacks;
import app.support.ClassicsFooterFactory;
import app.support.ClassicsHeaderFactory;
import app.support.InitFinishedListener;
import app.util.AdSwitch;
import app.util.AppContext;
import app.util.TTAdManagerHolder;
import config.AppConfig;
import database.DatabaseManager;
import rf.j_2;

public class TCApplication extends Application {

    /** The signed-in user's token in app.storage.SettingsStore. */
    private static final String USER_TOKEN_KEY = "user_token";

    public static Context context;

    public static Context appContext;

    private static TCApplication instance;

    public static TCApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Set before everything else in onCreate: SettingsStore.getInstance and later initialisers
        // read these statics.
        context = getApplicationContext();
        appContext = context;
        AppContext.init(context);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new ClassicsHeaderFactory(this));
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new ClassicsFooterFactory(this));
        j_2.initialize(this, new InitFinishedListener(this));
        TTAdManagerHolder.init(context);
        // Registered before ActivityTracker, so on each lifecycle event the ad callbacks run
        // first.
        registerActivityLifecycleCallbacks(new AdLifecycleCallbacks(this));
        DatabaseManager.init(context);
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
        Fresco.initialize(this);
        // Restores the token saved by setUserToken, or the same empty value that logout writes.
        AppConfig.token = SettingsStore.getInstance().getString(USER_TOKEN_KEY, "");
    }

    /** Signs the user in: later requests carry this token, also after a restart. */
    public void setUserToken(String token) {
        AppConfig.token = token;
        SettingsStore.getInstance().put(USER_TOKEN_KEY, token);
    }

    /** Signs the user out: clears the token and the saved user. */
    public void logout() {
        // Cleared in memory and in storage, so a restart does not sign the user back in.
        AppConfig.token = "";
        SettingsStore.getInstance().put(USER_TOKEN_KEY, "");
        AdSwitch.saveUser(null);
    }

    /** Activities started and not yet stopped: 0 means the app is in the background. */
    private int startedCount;

    /** When the app last went to the background; 0 = not yet. */
    private long backgroundTime;

    public static void incrementStartedCount(TCApplication app) {
        app.startedCount++;
    }

    public static void decrementStartedCount(TCApplication app) {
        app.startedCount--;
    }

    /**
     * 0 means no activity is started, so the app is in the background.
     */
    public static int getStartedCount(TCApplication app) {
        return app.startedCount;
    }

    public static long getBackgroundTime(TCApplication app) {
        return app.backgroundTime;
    }

    public static void setBackgroundTime(TCApplication app, long time) {
        app.backgroundTime = time;
    }

    /** The return-to-foreground ad is not shown over the splash screens themselves. */
    public static boolean canShowAdOn(TCApplication app, Class<?> cls) {
        // Compared by exact class, so subclasses of these screens can still get the ad.
        return cls != LoadingActivity.class && cls != LoadingRestartActivity.class && cls != AdvertisementViewActivity.class;
    }
}
