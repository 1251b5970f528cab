package com.obdelia.literature.application;

import android.app.Application;
import android.content.Context;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.support.ActivityTracker;
import app.support.ClassicsFooterFactory;
import app.support.ClassicsHeaderFactory;
import app.support.InitFinishedListener;
import com.obdelia.literature.view.activity.AdvertisementViewActivity;
import com.obdelia.literature.view.activity.LoadingActivity;
import com.obdelia.literature.view.activity.LoadingRestartActivity;

import app.support.AdLifecycleCallbacks;
import app.util.AppContext;
import com.facebook.drawee.backends.pipeline.Fresco;
import rf.j_2;
import app.util.TTAdManagerHolder;
import app.util.AdSwitch;
import app.util.AppContext;
import config.AppConfig;
import database.DatabaseManager;

public class TCApplication extends Application {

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
        context = getApplicationContext();
        appContext = context;
        AppContext.init(context);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new ClassicsHeaderFactory(this));
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new ClassicsFooterFactory(this));
        j_2.initialize(this, new InitFinishedListener(this));
        TTAdManagerHolder.init(context);
        registerActivityLifecycleCallbacks(new AdLifecycleCallbacks(this));
        DatabaseManager.init(context);
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
        Fresco.initialize(this);
    }

    /** Signs the user in: later requests carry this token. */
    public void setUserToken(String token) {
        AppConfig.token = token;
    }

    /** Signs the user out: clears the token and the saved user. */
    public void logout() {
        AppConfig.token = "";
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
        return cls != LoadingActivity.class && cls != LoadingRestartActivity.class && cls != AdvertisementViewActivity.class;
    }
}
