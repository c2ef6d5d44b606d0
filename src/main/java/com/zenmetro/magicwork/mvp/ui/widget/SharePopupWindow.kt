/*
 * Full-screen share picker: three rows each report a SHARE_MEDIA value to the select callback, and
 * a dismiss row closes the popup. The constructor stores the callback before initWindow wires the
 * rows, and the listeners read select at click time, so assigning a new callback later changes
 * where picks go.
 */
package com.zenmetro.magicwork.mvp.ui.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout

import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.onSingleClick
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zhy.autolayout.utils.AutoUtils

class SharePopupWindow : PopupWindow {

    internal var contentView: View? = null

    /**
     * When null, taps on the share rows do nothing because of the safe call.
     */
    var select: ((SHARE_MEDIA) -> Unit)? = null


    constructor(context: Context, select: ((SHARE_MEDIA) -> Unit)?) : super(context) {
        this.select = select
        initWindow(context)
    }

    private fun initWindow(context: Context) {
        contentView = ArmsUtils.inflate(context, R.layout.pop_share)
        val rl_dismiss = contentView?.findViewById<RelativeLayout>(R.id.rl_dismiss)
        val rlWeixin = contentView?.findViewById<RelativeLayout>(R.id.rl_weixin)
        val rlPengyouquan = contentView?.findViewById<RelativeLayout>(R.id.rl_pengyouquan)
        val rlQq = contentView?.findViewById<RelativeLayout>(R.id.rl_qq)
        // A pick does not close the popup; only the dismiss row does.
        rlQq?.onSingleClick {
            select?.invoke(SHARE_MEDIA.QQ)
        }

        rlWeixin?.onSingleClick {
            select?.invoke(SHARE_MEDIA.WEIXIN)
        }

        rlPengyouquan?.onSingleClick {
            select?.invoke(SHARE_MEDIA.WEIXIN_CIRCLE)
        }


        rl_dismiss?.onSingleClick {
            dismiss()
        }

        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.MATCH_PARENT
        setContentView(contentView)
        this.isOutsideTouchable = true
        this.setBackgroundDrawable(ColorDrawable(0))


        // Sizes are scaled after the listeners and window settings are in place, still inside
        // construction.
        AutoUtils.autoSize(contentView)
    }


}
