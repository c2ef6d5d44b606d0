/*
 * Reserves a 1 px gap under every item and paints that gap in the color_d0 color. The line is
 * inset from the list's padding by optional left and right margins.
 */
package com.zenmetro.magicwork.mvp.ui.widget.city.adapter.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenmetro.magicwork.R

/**
 * 列表项之间 1px 的分隔线，左右可留边距
 */
class DividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = ContextCompat.getColor(context, R.color.color_d0) }
    private var leftMargin = 0
    private var rightMargin = 0

    fun setLeftMargin(margin: Int) {
        leftMargin = margin
    }

    fun setRightMargin(margin: Int) {
        rightMargin = margin
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The 1 px bottom offset is the space onDraw fills, so the line never overlaps an item.
        outRect.set(0, 0, 0, 1)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // With a 1080 px wide list, no padding and a left margin of 30, each line runs from x
            // 30 to 1080, from child.bottom to one pixel below it.
            c.drawRect((parent.paddingLeft + leftMargin).toFloat(), child.bottom.toFloat(),
                    (parent.width - parent.paddingRight - rightMargin).toFloat(), (child.bottom + 1).toFloat(), paint)
        }
    }
}
