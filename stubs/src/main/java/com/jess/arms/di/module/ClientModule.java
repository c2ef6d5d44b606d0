// Stand-in for MVPArms (com.jess.arms): makes the OkHttp client and the Retrofit (base URL, Gson, RxJava2) with the app's configurations applied.
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.jess.arms.http.RequestInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ClientModule {
    private ClientModule() {
    }

    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    public static OkHttpClient provideClient(Application application, GlobalConfigModule config) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (config.getGlobalHttpHandler() != null) {
            builder.addInterceptor(new RequestInterceptor(config.getGlobalHttpHandler()));
        }
        if (config.getOkhttpConfiguration() != null) {
            config.getOkhttpConfiguration().configOkhttp(application, builder);
        }
        return builder.build();
    }

    public static Retrofit provideRetrofit(Application application, GlobalConfigModule config, OkHttpClient client, Gson gson) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(config.getBaseUrl())
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        // the app's configuration comes last, so what it sets (e.g. its own client) wins
        if (config.getRetrofitConfiguration() != null) {
            config.getRetrofitConfiguration().configRetrofit(application, builder);
        }
        return builder.build();
    }
}
