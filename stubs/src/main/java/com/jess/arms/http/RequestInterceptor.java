// Stand-in for MVPArms (com.jess.arms): the OkHttp interceptor that runs the GlobalHttpHandler hooks.
package com.jess.arms.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RequestInterceptor implements Interceptor {
    private final GlobalHttpHandler mHandler;

    public RequestInterceptor(GlobalHttpHandler handler) {
        this.mHandler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Only the two hooks run here. MVPArms's RequestInterceptor also logs requests and
        // responses, which this stub never does.
        Request request = mHandler.onHttpRequestBefore(chain, chain.request());
        Response response = chain.proceed(request);
        ResponseBody body = response.body();
        String httpResult = null;
        if (body != null && (isJson(body.contentType()) || isHtml(body.contentType()))) {
            httpResult = response.peekBody(Long.MAX_VALUE).string();
        }
        return mHandler.onHttpResultResponse(httpResult, chain, response);
    }

    public static boolean isJson(MediaType mediaType) {
        return mediaType != null && mediaType.subtype().toLowerCase().contains("json");
    }

    public static boolean isHtml(MediaType mediaType) {
        return mediaType != null && mediaType.subtype().toLowerCase().contains("html");
    }
}
