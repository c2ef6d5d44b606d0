/*
 * Configures the shared Gson builder with lenient parsing and written-out null fields, and
 * serializes complex map keys as key-value arrays rather than by toString.
 */
package com.zenmetro.magicwork.app.config.applyOptions;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.AppModule;

//Gson 参数配置
public class MyGsonConfiguration implements AppModule.GsonConfiguration {
    @Override
    public void configGson(Context context, GsonBuilder builder) {
        builder
                .setLenient()
                .serializeNulls()
                .enableComplexMapKeySerialization();
    }
}
