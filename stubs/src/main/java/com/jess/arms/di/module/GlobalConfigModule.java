// Stand-in for MVPArms (com.jess.arms): the options each ConfigModule sets in applyOptions.
package com.jess.arms.di.module;

import com.jess.arms.http.GlobalHttpHandler;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class GlobalConfigModule {
    private final String mBaseUrl;
    private final GlobalHttpHandler mGlobalHttpHandler;
    private final ResponseErrorListener mResponseErrorListener;
    private final AppModule.GsonConfiguration mGsonConfiguration;
    private final ClientModule.RetrofitConfiguration mRetrofitConfiguration;
    private final ClientModule.OkhttpConfiguration mOkhttpConfiguration;

    private GlobalConfigModule(Builder builder) {
        mBaseUrl = builder.baseUrl;
        mGlobalHttpHandler = builder.globalHttpHandler;
        mResponseErrorListener = builder.responseErrorListener;
        mGsonConfiguration = builder.gsonConfiguration;
        mRetrofitConfiguration = builder.retrofitConfiguration;
        mOkhttpConfiguration = builder.okhttpConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getBaseUrl() {
        // With no base URL set, this stub throws. MVPArms instead falls back to a built-in default
        // URL, so a missing baseurl call fails only in the stub.
        if (mBaseUrl == null) {
            throw new IllegalStateException("no ConfigModule set a base URL (GlobalConfigModule.Builder.baseurl)");
        }
        return mBaseUrl;
    }

    public GlobalHttpHandler getGlobalHttpHandler() {
        return mGlobalHttpHandler;
    }

    public ResponseErrorListener getResponseErrorListener() {
        return mResponseErrorListener;
    }

    public AppModule.GsonConfiguration getGsonConfiguration() {
        return mGsonConfiguration;
    }

    public ClientModule.RetrofitConfiguration getRetrofitConfiguration() {
        return mRetrofitConfiguration;
    }

    public ClientModule.OkhttpConfiguration getOkhttpConfiguration() {
        return mOkhttpConfiguration;
    }

    public static final class Builder {
        private String baseUrl;
        private GlobalHttpHandler globalHttpHandler;
        private ResponseErrorListener responseErrorListener;
        private AppModule.GsonConfiguration gsonConfiguration;
        private ClientModule.RetrofitConfiguration retrofitConfiguration;
        private ClientModule.OkhttpConfiguration okhttpConfiguration;

        private Builder() {
        }

        /**
         * This stub accepts a null or empty URL as it is. MVPArms's baseurl throws a
         * NullPointerException for an empty one.
         */
        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.globalHttpHandler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration configuration) {
            this.gsonConfiguration = configuration;
            return this;
        }

        public Builder retrofitConfiguration(ClientModule.RetrofitConfiguration configuration) {
            this.retrofitConfiguration = configuration;
            return this;
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration configuration) {
            this.okhttpConfiguration = configuration;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
