package com.obdelia.literature.application;

import android.app.Application;
import android.content.Context;

import app.util.AppContext;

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
    }
}
