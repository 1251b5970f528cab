package com.obdelia.literature.application;

import android.app.Application;
import android.content.Context;

import app.util.AppContext;
import app.util.TTAdManagerHolder;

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
        TTAdManagerHolder.init(context);
    }
}
