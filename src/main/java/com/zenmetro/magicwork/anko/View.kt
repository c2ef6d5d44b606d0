/*
 * View helpers for debounced clicks, sizes taken from the screen width, background alpha, and
 * margins or positions inside LinearLayout and RelativeLayout parents. Each layout helper edits
 * the current layoutParams and assigns them back so the view is laid out again.
 */
package com.zenmetro.magicwork.anko

import android.view.View
import android.view.ViewGroup
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.RelativeLayout

/**
 * 防连点的单击：同一控件 500ms 内只响应一次
 */
fun View.onSingleClick(click: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // Each listener keeps its own time, so the 500 ms window applies per view. The first tap
        // always passes because last starts at 0.
        private var last = 0L
        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            if (now - last < 500) return
            last = now
            click(v)
        }
    })
}

/**
 * 高度按屏幕宽度的比例设置，返回设置的高度
 */
fun View.setWH(ratio: Float): Int {
    // For example, a 1080 px wide screen with ratio 0.5 gives height 540. layoutParams must
    // already be set, or this throws.
    val height = (screenWidth(context) * ratio).toInt()
    val lp = layoutParams
    lp.height = height
    layoutParams = lp
    return height
}

/**
 * 一行 count 个的方格：宽高为 (屏幕宽 - minW dp) / count
 */
@JvmName("setWHOf")
fun setWH(view: View, count: Int, minW: Int) {
    // For example, width 1080, minW 30 at density 3 and count 4 give (1080 - 90) / 4 = 247 after
    // truncation.
    val size = ((screenWidth(view.context) - minW * view.resources.displayMetrics.density) / count).toInt()
    val lp = view.layoutParams
    lp.width = size
    lp.height = size
    view.layoutParams = lp
}

fun View.setWrapcontentH() {
    val lp = layoutParams
    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
    layoutParams = lp
}

/**
 * 背景色 color（如 "#FFFFFFFF"）配上透明度 alpha（0-255）
 */
fun View.setBgAlphaColor(color: String, alpha: Int) {
    val c = Color.parseColor(color)
    // alpha is clamped to 0-255, and the alpha inside color is discarded. For example, "#FFFF0000"
    // with 128 gives a half-transparent red.
    setBackgroundColor(Color.argb(alpha.coerceIn(0, 255), Color.red(c), Color.green(c), Color.blue(c)))
}

/**
 * LinearLayout 中的外边距（像素）
 */
fun View.setLinearlayoutMagin(l: Int, t: Int, r: Int, b: Int) {
    // The cast throws unless the parent is a LinearLayout.
    val lp = layoutParams as LinearLayout.LayoutParams
    lp.setMargins(l, t, r, b)
    layoutParams = lp
}

/**
 * 把 RelativeLayout 中的 View 移到 (l, t, r, b)（像素，相对父布局的左上角），用于拖动
 */
fun View.setRelativeViewLocation(l: Int, t: Int, r: Int, b: Int) {
    val lp = layoutParams as RelativeLayout.LayoutParams
    // Clears the right and bottom anchors so the margins alone place the view; if left in place,
    // those anchors would pin or stretch it.
    lp.removeRule(RelativeLayout.ALIGN_PARENT_END)
    lp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
    lp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
    lp.width = r - l
    lp.height = b - t
    // The right and bottom margins are zeroed, so only l and t set the position.
    lp.setMargins(l, t, 0, 0)
    layoutParams = lp
}
