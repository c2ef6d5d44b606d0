/*
 * When a multiOut callback is set and the width is bounded, onMeasure first walks the children in
 * order, summing each measured width plus left and right margins. The first child that no longer
 * fits and every later one are set GONE, the last child that still fits goes to the callback, and
 * only then does the normal FlowLayout measure run on what is left visible.
 */
package com.zenmetro.magicwork.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zhy.view.flowlayout.FlowLayout

/**
 * 标签流式布局。设置了 setMultiOut 时只排一行：放不下的标签隐藏，最后一个显示的标签交给 multiOut
 * 改成省略的样子（如“...”）
 */
class MyFlowlayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : FlowLayout(context, attrs, defStyle) {

    private var multiOut: ((View) -> Unit)? = null

    fun setMultiOut(out: (View) -> Unit) {
        multiOut = out
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val out = multiOut
        // An UNSPECIFIED width has no limit, so trimming is skipped.
        if (out != null && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
            var used = 0
            var lastShown: View? = null
            var overflow = false
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (overflow) {
                    // Once one child overflows, later children are hidden without being measured.
                    child.visibility = View.GONE
                    continue
                }
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
                val lp = child.layoutParams as MarginLayoutParams
                val width = child.measuredWidth + lp.leftMargin + lp.rightMargin
                // The first child is always kept even if wider than the row, since lastShown is
                // still null; e.g. maxWidth 300 with widths 120, 120, 120 hides the third (240 +
                // 120 > 300) and hands the second to multiOut.
                if (used + width > maxWidth && lastShown != null) {
                    overflow = true
                    child.visibility = View.GONE
                } else {
                    used += width
                    lastShown = child
                }
            }
            if (overflow) {
                // Non-null here because an overflow can only happen after at least one child was
                // kept.
                out.invoke(lastShown!!)
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
