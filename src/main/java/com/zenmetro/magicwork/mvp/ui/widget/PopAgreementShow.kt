/*
 * Shows a full-screen, focusable popup with agree and disagree buttons and reports the outcome
 * once through back. The chosen flag tells the dismiss listener whether a button closed the popup;
 * any other dismissal reports 2.
 */
package com.zenmetro.magicwork.mvp.ui.widget

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.onSingleClick

/**
 * 用户协议与隐私政策弹窗：back(1) 同意，back(0) 不同意，back(2) 未选择就关闭（返回键）
 */
class PopAgreementShow(activity: Activity, private val back: (Int) -> Unit) : PopupWindow(activity) {
    private var chosen = false

    init {
        val view = ArmsUtils.inflate(activity, R.layout.pop_agreement_show)
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        view.findViewById<TextView>(R.id.tv_agree)?.onSingleClick { choose(1) }
        view.findViewById<TextView>(R.id.tv_disagree)?.onSingleClick { choose(0) }
        setOnDismissListener {
            if (!chosen) back(2)
        }
    }

    /**
     * PopupWindow.dismiss calls the dismiss listener before it returns, so chosen must be true
     * across that call to suppress back(2). It is then reset, so a later plain dismissal reports 2
     * again. back(type) runs only after the popup is gone.
     */
    private fun choose(type: Int) {
        chosen = true
        dismiss()
        chosen = false
        back(type)
    }
}
