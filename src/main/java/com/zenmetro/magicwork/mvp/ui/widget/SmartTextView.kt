/*
 * Shrinks one line of text to fit the view's width by scaling it from a base size. The base is
 * captured when autoTextSize is set, and the text is refitted on every size or text change.
 */
package com.zenmetro.magicwork.mvp.ui.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView：autoTextSize 为 true 时，文字在一行里放不下就缩小字号到正好放下（不大于开启时的字号）
 */
open class SmartTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : AppCompatTextView(context, attrs) {

    /** 开启 autoTextSize 时的字号（px），缩小都从它算起 */
    private var fullTextSize = 0f

    var autoTextSize = false
        set(value) {
            field = value
            // Each assignment re-reads textSize as the new base, whatever size is current at that
            // moment.
            fullTextSize = textSize
            fitText()
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitText()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        fitText()
    }

    private fun fitText() {
        // 父类构造时（setText）本类的字段还未初始化，autoTextSize 为 false
        if (!autoTextSize) return
        val room = width - compoundPaddingLeft - compoundPaddingRight
        if (room <= 0) return
        // A copy of paint is measured at the base size, so the view's own paint is left unchanged.
        val needed = Paint(paint).apply { textSize = fullTextSize }.measureText(text.toString())
        // The size scales in proportion: with 200 px of room and text 400 px wide at a 40 px base,
        // it becomes 20 px. Text that fits keeps the base size.
        val size = if (needed > room) fullTextSize * room / needed else fullTextSize
        if (size != textSize) setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}
