/*
 * Turns an error from a network call into a user-facing message. The throwable is logged, matched
 * by type to a message, shown in a snackbar and sent to CrashReport. HTTP errors get a further
 * status-code mapping in convertStatusCode, and parse errors also post an error report for the
 * current domain.
 */
package com.zenmetro.magicwork.app.config.applyOptions;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicwork.app.GlobalConfiguration;
import com.zenmetro.magicwork.common.utils.ErrorCatUtil;
import com.tencent.bugly.crashreport.CrashReport;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

public class MyResponseErrorListener implements ResponseErrorListener {
    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error").w(t.getMessage());

        // This fallback message is kept when the throwable matches none of the types below, for
        // example a NullPointerException.
        String msg = "未知错误";
        if (t instanceof java.net.ConnectException) {
            msg = "无法连接到服务器，请检查您的网络环境";
        } else if (t instanceof java.net.UnknownHostException) {
            msg = "网络不可用";
        } else if (t instanceof java.net.SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            // A 404 response, for example, yields the not-found message, while codes without a
            // mapping fall back to the response's reason phrase.
            msg = convertStatusCode(httpException);
        } else if (t instanceof JsonParseException ||
                t instanceof ParseException ||
                t instanceof JSONException ||
                t instanceof JsonIOException) {
            //发送解析错误日志
            ErrorCatUtil.postErrorCat(GlobalConfiguration.sDomain);
            msg = "数据解析错误";
        }

        // Both steps run for every throwable, including ones left on the fallback message.
        ArmsUtils.snackbarText(msg);
        CrashReport.postCatchedException(t);
    }

    private String convertStatusCode(HttpException httpException) {
        String msg;
        if (httpException.code() == 500) {
            msg = "无法连接到服务器";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else {
            // Any other code, such as 401 or 502, uses the HTTP reason phrase carried by the
            // exception.
            msg = httpException.message();
        }
        return msg;
    }
}
