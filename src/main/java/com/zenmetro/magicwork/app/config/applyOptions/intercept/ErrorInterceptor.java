/*
 * Inspects each successful JSON or HTML response for the login-conflict error code and posts an
 * EventBus event when it appears. It then hands on a rebuilt response with the same body, so later
 * readers still see it.
 */
package com.zenmetro.magicwork.app.config.applyOptions.intercept;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jess.arms.http.RequestInterceptor;
import com.zenmetro.magicwork.common.data.entity.BaseJson;
import com.zenmetro.magicwork.common.data.tag.LoginTag;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * <p>描述：错误拦截器 </p>
 * 错误码为 1003 时发送登录冲突事件
 */
public class ErrorInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // Only HTTP 200 bodies typed as JSON or HTML are read. Other responses pass through
        // untouched, so an error code in a 500 body is never checked.
        if (response.body() != null && response.code() == 200
                && (RequestInterceptor.isJson(response.body().contentType())
                || RequestInterceptor.isHtml(response.body().contentType()))) {
            // string() reads the whole body into memory and consumes it, which is why a new body
            // is attached below.
            String bodyString = response.body().string();
            Timber.d("拦截器：" + bodyString);
            BaseJson entity = null;
            try {
                // Gson returns null for an empty body, and malformed JSON throws a
                // JsonParseException subtype that is logged. In both cases entity stays null and
                // no event is posted.
                entity = new Gson().fromJson(bodyString, BaseJson.class);
            } catch (JsonParseException e) {
                Timber.w(e, "拦截器：响应体不是有效的 JSON");
            }
            // A body whose errorCode is 1003 posts a LoginTag under the exact tag loginCoonflict,
            // so subscribers must use that spelling.
            if (entity != null && TextUtils.equals(entity.getErrorCode(), "1003")) {
                //登陆冲突
                EventBus.getDefault().post(new LoginTag(), "loginCoonflict");
            }
            //响应体已被读取，需重新构建
            MediaType contentType = response.body().contentType();
            // The original content type is reused, so downstream converters still parse the body
            // as before.
            response = response.newBuilder()
                    .body(ResponseBody.create(contentType, bodyString))
                    .build();
        }
        return response;
    }
}
