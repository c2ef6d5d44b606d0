package com.zenmetro.magicwork.anko

import com.jess.arms.mvp.IView
import com.jess.arms.utils.RxLifecycleUtils
import com.zenmetro.magicwork.app.GlobalConfiguration
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

/**
 * 列表请求：失败重试、io 线程请求、主线程回调，订阅时 onStart（下拉刷新或加载更多的提示），结束时 onFinally，随页面生命周期解除
 */
fun <T> Observable<T>.netRequestList(view: IView, pullToRefresh: Boolean, onStart: () -> Unit, onFinally: () -> Unit): Observable<T> =
        retryWhen(RetryWithDelay(GlobalConfiguration.REQUEST_RETRY_COUNT, GlobalConfiguration.REQUEST_RETRY_DELAY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { onStart() }
                .doFinally { onFinally() }
                .compose(RxLifecycleUtils.bindToLifecycle<T>(view))
