package com.obdelia.literature.application;

import android.app.Application;
import android.content.Context;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.support.ClassicsFooterFactory;
import app.support.ClassicsHeaderFactory;
import app.support.InitFinishedListener;
import app.util.AppContext;
import rf.j_2;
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
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new ClassicsHeaderFactory(this));
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new ClassicsFooterFactory(this));
        j_2.initialize(this, new InitFinishedListener(this));
        TTAdManagerHolder.init(context);
    }
}
