/*
 * Passes every HTTP request and response through unchanged, because both hooks return their input,
 * so no global handling is added.
 */
package com.zenmetro.magicwork.app.config.applyOptions;

import com.jess.arms.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MyGlobalHttpHandler implements GlobalHttpHandler {
    public MyGlobalHttpHandler() {
    }

    @Override
    public okhttp3.Response onHttpResultResponse(String s, Interceptor.Chain chain, okhttp3.Response response) {
        // The response goes back as received, leaving it for later interceptors and the caller.
        return response;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        return request;
    }
}
