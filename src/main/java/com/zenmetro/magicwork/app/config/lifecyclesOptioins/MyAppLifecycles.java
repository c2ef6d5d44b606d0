/*
 * Keeps a static reference to the Application for code that has no Context, and initializes
 * AppConfigHelper when the app is created. attachBaseContext does nothing and onTerminate only
 * logs.
 */
package com.zenmetro.magicwork.app.config.lifecyclesOptioins;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.jess.arms.base.delegate.AppLifecycles;
import com.zenmetro.magicwork.common.helper.AppConfigHelper;

/**
 * 管理 Application 的生命周期, 并保存 Application 的引用
 */
public class MyAppLifecycles implements AppLifecycles {
    private static Application application;

    /**
     * Returns null until onCreate or setApplication has run.
     */
    public static Application getContext() {
        return application;
    }

    public static void setApplication(Application application) {
        MyAppLifecycles.application = application;
    }

    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
        // The reference is stored before AppConfigHelper.init runs, so code reached from that init
        // can already call getContext.
        MyAppLifecycles.application = application;
        initAppConfig(application);

    }

    @Override
    public void onTerminate(Application application) {
        Log.d("onTerminate:", "onTerminate");
    }

    private void initAppConfig(Application application) {
        AppConfigHelper.init(application);
    }

}
