package com.obdelia.literature.application;

import android.app.Application;
import android.content.Context;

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
        DatabaseManager.init(context);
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
}
