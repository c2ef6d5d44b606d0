package com.zenmetro.magicwork.anko

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * 文字右侧的图标
 */
fun TextView.setTextViewDrawable(@DrawableRes id: Int) {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0)
}

/**
 * 设置文字和一个 w x h 像素的图标，position：0 左、1 上、2 右、3 下
 */
fun TextView.setDrawableInTxt(txt: String?, @DrawableRes id: Int, w: Int, h: Int, position: Int) {
    text = txt
    val drawable = ContextCompat.getDrawable(context, id)?.apply { setBounds(0, 0, w, h) }
    val drawables = arrayOfNulls<Drawable>(4)
    drawables[position] = drawable
    setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
}

/**
 * 文字中的 target 着色并可点击
 */
fun TextView.spanClickWithColor(target: String, @ColorRes color: Int, click: () -> Unit) {
    val content = text.toString()
    val start = content.indexOf(target)
    if (start < 0) return
    val span = SpannableString(content)
    val textColor = context.getColorByRes(color)
    span.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            click()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = textColor
            ds.isUnderlineText = false
        }
    }, start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = span
    movementMethod = LinkMovementMethod.getInstance()
}
