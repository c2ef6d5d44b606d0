/*
 * Gives Retrofit its own OkHttp client, which runs ErrorInterceptor on every call and is wrapped
 * by RetrofitUrlManager so base URLs can be switched at runtime.
 */
package com.zenmetro.magicwork.app.config.applyOptions;

import android.content.Context;

import com.jess.arms.di.module.ClientModule;
import com.zenmetro.magicwork.app.config.applyOptions.intercept.ErrorInterceptor;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class MyRetrofitConfiguration implements ClientModule.RetrofitConfiguration {
    @Override
    public void configRetrofit(Context context, Retrofit.Builder builder) {
        //自定义拦截器
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.addInterceptor(new ErrorInterceptor());

        // with() adds RetrofitUrlManager's URL handling to the builder before build, so the
        // resulting client carries both it and the error interceptor.
        builder.client(RetrofitUrlManager.getInstance().with(httpClientBuilder).build());
    }
}
