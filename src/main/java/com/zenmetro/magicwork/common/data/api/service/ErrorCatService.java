/*
 * Reports a parse error by posting to error/cat through Retrofit.
 */
package com.zenmetro.magicwork.common.data.api.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.POST;

/**
 * Returns a plain Call, so the caller must execute or enqueue it.
 */
public interface ErrorCatService {
    /**
     * 上报解析错误
     * @return
     */
    @POST("error/cat")
    Call<ResponseBody> postPasreError();
}
