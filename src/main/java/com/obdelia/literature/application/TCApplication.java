package com.obdelia.literature.application;

import android.app.Application;
import android.content.Context;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.support.ClassicsFooterFactory;
import app.support.ClassicsHeaderFactory;
import app.support.InitFinishedListener;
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
        DatabaseManager.init(context);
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
}
