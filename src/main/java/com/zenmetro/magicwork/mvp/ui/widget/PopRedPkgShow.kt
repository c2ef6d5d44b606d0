/*
 * Shows a full-screen red packet popup whose open button calls open. The caller then reports the
 * claim through acceptSuccess, which replaces that button with a result line. The close image
 * dismisses the popup.
 */
package com.zenmetro.magicwork.mvp.ui.widget

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.common.data.entity.RedGetInfo

/**
 * 活动红包弹窗：点“开”调用 open（领取），领取结果由 acceptSuccess 显示在弹窗上
 */
class PopRedPkgShow(activity: Activity, private val open: () -> Unit) : PopupWindow(activity) {
    private val tvOpen: TextView
    private val tvResult: TextView

    init {
        val view = ArmsUtils.inflate(activity, R.layout.pop_red_pkg_show)
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        tvOpen = view.findViewById(R.id.tv_open)
        tvResult = view.findViewById(R.id.tv_red_result)
        tvOpen.onSingleClick { open() }
        view.findViewById<View>(R.id.iv_close).onSingleClick { dismiss() }
    }

    /**
     * ok 为 false 表示领取失败；ok 为 true 而 result 为空表示已经领过
     */
    fun acceptSuccess(ok: Boolean, result: RedGetInfo?) {
        // The branches are checked in order. A result.result that is null or false falls through
        // to returnMsg. A success with a null amount still shows the congratulation, with an empty
        // amount.
        tvResult.text = when {
            !ok -> "领取失败，请稍后再试"
            result == null -> "您已经领取过该红包"
            result.result == true -> "恭喜您获得${result.amount ?: ""}元红包"
            else -> result.returnMsg ?: "红包已领完"
        }
        tvResult.visibility = View.VISIBLE
        // Hiding tvOpen stops the popup from calling open again once a result is shown.
        tvOpen.visibility = View.GONE
    }
}
