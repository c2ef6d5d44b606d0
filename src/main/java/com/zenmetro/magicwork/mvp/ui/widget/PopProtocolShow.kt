/*
 * Inflates the protocol layout into a full-screen popup whose agree button only calls agree,
 * leaving the dismissal to the caller.
 */
package com.zenmetro.magicwork.mvp.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.onSingleClick

/**
 * 接单协议弹窗：点同意回调 agree（同意成功后由调用方关闭）
 */
class PopProtocolShow(context: Context, private val agree: () -> Unit) : PopupWindow(context) {

    init {
        val view = ArmsUtils.inflate(context, R.layout.pop_protocol_show)
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // isFocusable keeps its default here, and no view other than tv_agree gets a click
        // handler.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        view.findViewById<TextView>(R.id.tv_agree)?.onSingleClick { agree() }
    }
}
