/*
 * Sends one fire-and-forget report request to the given domain and only logs the HTTP status or
 * the failure.
 */
package com.zenmetro.magicwork.common.utils;

import com.zenmetro.magicwork.common.data.api.service.ErrorCatService;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

/**
 * 上报数据解析错误
 */
public class ErrorCatUtil {
    public static void postErrorCat(String domain) {
        // A new Retrofit is built on every call. No converter is added because Retrofit handles a
        // ResponseBody result itself. An unparseable domain makes baseUrl throw here, on the
        // caller's thread, and otherwise the method returns before any response arrives.
        new Retrofit.Builder().baseUrl(domain).build()
                .create(ErrorCatService.class)
                .postPasreError()
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Every status, including 4xx and 5xx, arrives here rather than in
                        // onFailure.
                        Timber.d("error/cat: %s", response.code());
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Timber.w(t, "error/cat");
                    }
                });
    }
}
