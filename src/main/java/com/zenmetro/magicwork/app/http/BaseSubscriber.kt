/*
 * Adapts four optional lambdas into an RxJava Observer; a null callback is simply skipped.
 */
package com.zenmetro.magicwork.app.http

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 回调式的订阅者：onStart 在订阅时，onNext 每个结果，onError 带错误码和信息，onCompleted 在结束时（成功或失败）
 */
class BaseSubscriber<T>(
    private val onStart: (() -> Unit)?,
    private val onNext: ((T) -> Unit)?,
    private val onError: ((code: String?, msg: String?) -> Unit)?,
    private val onCompleted: (() -> Unit)?
) : Observer<T> {

    override fun onSubscribe(d: Disposable) {
        onStart?.invoke()
    }

    override fun onNext(t: T) {
        onNext?.invoke(t)
    }

    override fun onError(e: Throwable) {
        // Errors other than ApiException pass a null code. onCompleted also runs after an error,
        // so it is the single place for end-of-request work.
        onError?.invoke((e as? ApiException)?.code, e.message)
        onCompleted?.invoke()
    }

    override fun onComplete() {
        onCompleted?.invoke()
    }
}
