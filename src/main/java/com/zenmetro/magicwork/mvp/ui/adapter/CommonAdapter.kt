/*
 * Generic BaseQuickAdapter that hands each row's binding to a ConvertBack callback, so callers
 * supply a layout and binding logic without writing a subclass; when the callback is null, rows
 * are inflated but never bound.
 */
package com.zenmetro.magicwork.mvp.ui.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CommonAdapter<T:Any >(context: Context, layout: Int, mData: List<T>?,var convert: ConvertBack<T>?) : BaseQuickAdapter<T, BaseViewHolder>(layout, mData) {
    var context = context
    var layout =  layout
    var mData = mData
    override fun convert(helper: BaseViewHolder, item: T) {
        convert?.convert(helper,item)
    }

    interface ConvertBack<T> {
        fun convert(helper: BaseViewHolder, item: T)
    }

}
