/*
 * Sets timeouts on the OkHttp client builder: connect and write limits are 30 seconds and read
 * allows 60 seconds, so reading a slow response gets twice as long as opening the connection.
 */
package com.zenmetro.magicwork.app.config.applyOptions;

import android.content.Context;

import com.jess.arms.di.module.ClientModule;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class MyOkHttpConfiguration implements ClientModule.OkhttpConfiguration {

    @Override
    public void configOkhttp(Context context, OkHttpClient.Builder builder) {
        builder.connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS);
    }
}
