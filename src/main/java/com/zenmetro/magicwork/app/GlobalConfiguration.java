/*
 * MVPArms configuration read at start-up. applyOptions gives the framework its base URL plus the
 * custom HTTP handler, error listener, Gson, Retrofit and OkHttp settings. injectAppLifecycle adds
 * MyAppLifecycles so it receives the Application callbacks. sDomain is read once when the class
 * loads and IMAGE_URL copies it at that moment, so a later change to sDomain does not move
 * IMAGE_URL.
 */
package com.zenmetro.magicwork.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.zenmetro.magicwork.app.config.applyOptions.MyGlobalHttpHandler;
import com.zenmetro.magicwork.app.config.applyOptions.MyGsonConfiguration;
import com.zenmetro.magicwork.app.config.applyOptions.MyOkHttpConfiguration;
import com.zenmetro.magicwork.app.config.applyOptions.MyResponseErrorListener;
import com.zenmetro.magicwork.app.config.applyOptions.MyRetrofitConfiguration;
import com.zenmetro.magicwork.app.config.lifecyclesOptioins.MyAppLifecycles;

import java.util.List;

/**
 * App 的全局配置（MVPArms ConfigModule，在 AndroidManifest 中声明）：网络根地址与各项网络配置、Application 生命周期
 */
public final class GlobalConfiguration implements ConfigModule {
    /**
     * 接口与网页的根地址，以 "/" 结尾；取自系统属性 magicwork.domain，默认本机 8090 端口的服务
     */
    public static String sDomain = System.getProperty("magicwork.domain", "http://127.0.0.1:8090/");
    /**
     * 图片地址前缀：图片由同一服务提供
     */
    public static String IMAGE_URL = sDomain;
    /**
     * 请求失败时的重试次数与间隔（秒）
     */
    public static final int REQUEST_RETRY_COUNT = 3;
    /**
     * netRequestList passes both values to RetryWithDelay; 3 retries means up to four attempts in
     * total.
     */
    public static final int REQUEST_RETRY_DELAY = 2;

    /**
     * Called by the framework with its builder; every setting is chained onto that one builder.
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // Takes the value sDomain holds when this runs; changing it later does not reach the
        // builder.
        builder.baseurl(sDomain)
                .globalHttpHandler(new MyGlobalHttpHandler())
                .responseErrorListener(new MyResponseErrorListener())
                .gsonConfiguration(new MyGsonConfiguration())
                .retrofitConfiguration(new MyRetrofitConfiguration())
                .okhttpConfiguration(new MyOkHttpConfiguration());
    }

    /**
     * The added object receives the Application lifecycle calls from the framework.
     */
    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // Without this entry, MyAppLifecycles would receive no callbacks.
        lifecycles.add(new MyAppLifecycles());
    }

    /**
     * Adds no callbacks, so the list stays as the framework passed it.
     */
    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    /**
     * Adds no fragment callbacks; fragment lifecycle work stays in MySupportFragment.
     */
    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}
