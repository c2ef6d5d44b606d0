/*
 * Builds a Retrofit client from an HttpConfig and hands out service implementations from it. The
 * constructor is private, so getRetrofit is the only way to get an instance. create then turns a
 * Kotlin class into a Retrofit proxy. The interceptor reads config.header on every request rather
 * than copying it when the client is built.
 */
package com.zenmetro.magicwork.app.http

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

/**
 * 按 HttpConfig 构建 Retrofit（OkHttp + Gson + RxJava2），请求头加在每个请求上
 */
class RetrofitFactory private constructor(private val retrofit: Retrofit) {

    /**
     * Retrofit takes a Java Class, so the KClass is unwrapped with .java.
     */
    fun <T : Any> create(service: KClass<T>): T = retrofit.create(service.java)

    companion object {
        fun getRetrofit(config: HttpConfig): RetrofitFactory {
            val client = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor { chain ->
                    val request = chain.request().newBuilder()
                    // Entries with a null value are skipped, and header() replaces any earlier
                    // header of the same name.
                    config.header.forEach { (name, value) -> if (value != null) request.header(name, value) }
                    chain.proceed(request.build())
                }
                .build()
            return RetrofitFactory(
                Retrofit.Builder()
                    .baseUrl(config.rootUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
            )
        }
    }
}
