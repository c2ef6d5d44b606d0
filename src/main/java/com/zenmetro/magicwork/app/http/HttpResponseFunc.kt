/*
 * Gives every error stream one exception type: whatever failed, the returned source fails with an
 * ApiException.
 */
package com.zenmetro.magicwork.app.http

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * 把任何错误转成 ApiException（网络错误没有错误码），交给 BaseSubscriber.onError
 */
class HttpResponseFunc<T> : Function<Throwable, ObservableSource<T>> {
    /**
     * A timeout, for example, becomes ApiException(null, its message), while an ApiException is
     * passed on unchanged.
     */
    override fun apply(t: Throwable): ObservableSource<T> =
        Observable.error(if (t is ApiException) t else ApiException(null, t.message))
}
