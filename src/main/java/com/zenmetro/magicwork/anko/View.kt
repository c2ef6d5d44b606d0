package com.zenmetro.magicwork.anko

import android.view.View
import android.view.ViewGroup

/**
 * 防连点的单击：同一控件 500ms 内只响应一次
 */
fun View.onSingleClick(click: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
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
