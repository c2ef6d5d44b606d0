/*
 * TextView helpers for compound drawables, one coloured clickable phrase, and application-status
 * labels. toStatusName takes the status as a string, while getStatusColor and toStatusStyle take
 * it as an Int. toStatusStyle draws its border in the colour that getStatusColor picks.
 */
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
import android.app.Activity
import android.graphics.drawable.GradientDrawable
import com.zenmetro.magicwork.R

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
    // setCompoundDrawables uses these bounds as they are, so w and h are the drawn size in pixels.
    // A missing resource gives null and no icon.
    val drawable = ContextCompat.getDrawable(context, id)?.apply { setBounds(0, 0, w, h) }
    val drawables = arrayOfNulls<Drawable>(4)
    // A position outside 0-3 throws ArrayIndexOutOfBoundsException.
    drawables[position] = drawable
    setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
}

/**
 * 文字中的 target 着色并可点击
 */
fun TextView.spanClickWithColor(target: String, @ColorRes color: Int, click: () -> Unit) {
    val content = text.toString()
    // Only the first match is styled. If target is absent, the text and its click handling stay
    // unchanged.
    val start = content.indexOf(target)
    if (start < 0) return
    // Built from the plain string, so any spans already on the text are lost.
    val span = SpannableString(content)
    val textColor = context.getColorByRes(color)
    span.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            click()
        }

        // Replaces the default link look: applies the chosen colour and removes the underline.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = textColor
            ds.isUnderlineText = false
        }
    }, start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = span
    // Without LinkMovementMethod, the ClickableSpan would not receive touches.
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * 申请状态（pgaStatus）的名称：-1 已拒绝，0 待加入，1 被邀请，2 申请中，3 已加入
 */
fun String.toStatusName(): String = when (this) {
    "-1" -> "已拒绝"
    "0" -> "待加入"
    "1" -> "被邀请"
    "2" -> "申请中"
    "3" -> "已加入"
    else -> ""
}

/**
 * 申请状态的颜色：被邀请绿色，申请中蓝色，待加入黄色，其余灰色
 */
fun getStatusColor(status: Int?, activity: Activity): Int = activity.getColorByRes(when (status) {
    // Status 3, status -1 and null all fall through to grey.
    0 -> R.color.color_yellow_FF8A00
    1 -> R.color.color_green_43A047
    2 -> R.color.color_blue_1E88E5
    else -> R.color.black_99
})

/**
 * 申请状态标签的样式：状态色的细边框，没有状态时不显示边框
 */
fun TextView.toStatusStyle(status: Int?, activity: Activity) {
    if (status == null) {
        background = null
        return
    }
    background = GradientDrawable().apply {
        // The stroke is 1 pixel wide, while the radius is scaled by density; for example, 4 at
        // density 2 gives 8 px.
        setStroke(1, getStatusColor(status, activity))
        cornerRadius = 4 * resources.displayMetrics.density
    }
}
