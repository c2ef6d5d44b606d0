/*
 * Adds chainable BaseViewHolder helpers. Each helper looks up a view by id, changes it, and
 * returns the holder. The @JvmName top-level forms take the holder as the first argument and
 * delegate to the matching extension.
 */
package com.zenmetro.magicwork.anko

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatRatingBar

import com.chad.library.adapter.base.BaseViewHolder
import com.zenmetro.magicwork.common.utils.GlideUtil
import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * 设置文字，并显示出来
 */
fun BaseViewHolder.setTextWithVisiable(id: Int, str: String?): BaseViewHolder {
    setGone(id, true)
    // A null str is shown as empty text.
    setText(id, str ?: "")
    return this
}

/**
 * 设置单击事件
 */
fun BaseViewHolder.setViewOnsingleClic(id: Int, click: (() -> Unit)?): BaseViewHolder {
    // A null click still installs a single-click listener, which then does nothing.
    getView<View>(id).onSingleClick { click?.invoke() }
    return this
}

@JvmName("setViewOnsingleClicOf")
fun setViewOnsingleClic(holder: BaseViewHolder, id: Int, click: (() -> Unit)?): BaseViewHolder = holder.setViewOnsingleClic(id, click)

fun BaseViewHolder.setViewEnable(id: Int, enable: Boolean): BaseViewHolder {
    getView<View>(id).isEnabled = enable
    return this
}

@JvmName("setViewEnableOf")
fun setViewEnable(holder: BaseViewHolder, id: Int, enable: Boolean): BaseViewHolder = holder.setViewEnable(id, enable)

@JvmName("setImageUrlOf")
fun setImageUrl(holder: BaseViewHolder, img: Int, context: Context, imgurl: String, defImg: Int): BaseViewHolder =
    holder.setImageUrl(img, context, imgurl, defImg)

fun BaseViewHolder.setImageUrl(img: Int, context: Context, url: String, holderPic: Int): BaseViewHolder {
    GlideUtil.setImage(context, url, holderPic, getView<ImageView>(img))
    return this
}

fun BaseViewHolder.setTextColor(id: Int, context: Context, color: Int): BaseViewHolder {
    // color is a resource id. It is resolved to a colour value through context and then passed to
    // the holder's own int-colour overload.
    setTextColor(id, context.resources.getColor(color))
    return this
}

fun BaseViewHolder.setRating2(id: Int, rating: Float, max: Int): BaseViewHolder {
    getView<AppCompatRatingBar>(id).max = max
    getView<AppCompatRatingBar>(id).rating = rating
    return this
}

/**
 * 文字后面跟一个小号灰色的后缀，如 "350/天"
 */
fun BaseViewHolder.setTextFadeWithHtml(id: Int, text: String, suffix: String): BaseViewHolder {
    // The suffix is wrapped in small grey HTML, so "350" and "/天" render as 350 followed by a
    // smaller grey /天. Both strings are inserted unescaped, so any markup in them is parsed too.
    getView<TextView>(id).text = HtmlCompat.fromHtml("$text<small><font color='#999999'>$suffix</font></small>",
            HtmlCompat.FROM_HTML_MODE_LEGACY)
    return this
}
