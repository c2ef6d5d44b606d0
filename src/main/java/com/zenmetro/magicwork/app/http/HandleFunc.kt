/*
 * RxJava map step that passes successful BaseJson responses through and turns failures into
 * ApiException errors.
 */
package com.zenmetro.magicwork.app.http

import com.zenmetro.magicwork.common.data.entity.BaseJson
import io.reactivex.functions.Function

/**
 * 接口返回失败（isSuccess 为 false）时以 ApiException 抛出错误码和信息，成功的原样传下去
 */
class HandleFunc<T : BaseJson<*>?> : Function<T, T> {
    override fun apply(t: T): T {
        // A null response also throws, with both code and message null.
        if (t == null || !t.isSuccess) throw ApiException(t?.errorCode, t?.message)
        return t
    }
}
