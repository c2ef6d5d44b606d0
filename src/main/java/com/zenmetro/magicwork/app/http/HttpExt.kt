package com.zenmetro.magicwork.app.http

import com.jess.arms.mvp.IView
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.Observable

/**
 * 传入页面时请求随页面销毁而取消；为 null 时不绑定
 */
fun <T> Observable<T>.toCompose(view: IView?): Observable<T> =
    if (view == null) this else compose(RxLifecycleUtils.bindToLifecycle(view))
