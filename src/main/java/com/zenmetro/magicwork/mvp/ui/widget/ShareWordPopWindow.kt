/*
 * Full-screen popup for the word-share layout, built once in the constructor through initWindow.
 * Only the dismiss row gets a listener, which closes the popup, and the transparent background
 * together with outside touch lets taps beyond the content close it as well.
 */
package com.zenmetro.magicwork.mvp.ui.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout

import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicwork.R

class ShareWordPopWindow : PopupWindow {

    internal var contentView: View? = null

    constructor(context: Context) : super(context) {
        initWindow(context)
    }

    private fun initWindow(context: Context) {
        contentView = ArmsUtils.inflate(context,
                R.layout.pop_word_share)
        val rl_dismiss = contentView?.findViewById<RelativeLayout>(R.id.rl_dismiss)
        val rlWeixin = contentView?.findViewById<LinearLayout>(R.id.rl_weixin)
        val rlPengyouquan = contentView?.findViewById<LinearLayout>(R.id.rl_wxcircle)


        rl_dismiss?.setOnClickListener {
            dismiss()
        }

        // Matching the parent in both directions lets the layout fill the screen behind its share
        // rows.
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.MATCH_PARENT
        setContentView(contentView)
        this.isOutsideTouchable = true
        this.setBackgroundDrawable(ColorDrawable(0))
    }

}
