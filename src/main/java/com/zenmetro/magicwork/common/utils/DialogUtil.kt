/*
 * Builds prompts over an Activity: one standard AlertDialog helper and several PopupWindow helpers
 * that inflate a layout, fill its text views, hide the parts whose text is empty, and cover the
 * whole screen from the top-left of the content view. Each button's click handler runs the
 * caller's callback first and then dismisses the window. The lambda overload of showCommonDialog
 * wraps its two lambdas in a ClickDialog and hands off to the listener overload, and the overload
 * with a dismiss listener repeats the same steps but returns nothing. Each call builds a new
 * window, and no state is kept between calls.
 */
package com.zenmetro.magicwork.common.utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicwork.R
import com.zhy.autolayout.utils.AutoUtils

object DialogUtil {

    /**
     * Callback pair for the common popup: left runs when iv_public is tapped and right when
     * iv_private is tapped, in each case before the window is dismissed; closing through the X
     * icon or the backdrop calls neither.
     */
    interface ClickDialog {
        fun left()
        fun right()
    }


    /**
     * 基本的dialog
     */
    fun showBaseDialog(context: Activity, title: String, message: String, listener: DialogInterface.OnClickListener) {
        // The negative button's handler is empty, so tapping cancel only closes the dialog and
        // never reaches the listener.
        AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.yes, listener)

                .setNegativeButton(R.string.cancel) { _, _ ->
                }.show()
    }

    /**
     * 通用弹窗
     *
     * @param _activity 当前页面
     * @param title   标题，为空时隐藏
     * @param message 内容
     * @param lc 左边按钮点击
     * @param rc 右边按钮点击
     */
    fun showCommonDialog(_activity: Activity,
                         title: String,
                         message: String,
                         left: String,
                         right: String,
                         lc: (() -> Unit)?,
                         rc: (() -> Unit)?,
                         isShowX: Boolean,
                         outside: Boolean): PopupWindow {
        // A null lambda leaves that button able only to dismiss the popup, because the adapter
        // just skips the invoke.
        return showCommonDialog(_activity, title, message, left, right, object : ClickDialog {
            override fun right() {
                rc?.invoke()
            }

            override fun left() {
                lc?.invoke()
            }
        }, isShowX, outside)
    }

    /**
     * A call that passes exactly these eight arguments resolves to this overload rather than the
     * one with the defaulted dismiss listener, since Kotlin prefers the candidate that needs no
     * default values, so the caller gets the PopupWindow back.
     */
    fun showCommonDialog(_activity: Activity,
                         title: String,
                         message: String,
                         left: String,
                         right: String,
                         listener: ClickDialog?,
                         isShowX: Boolean,
                         outside: Boolean): PopupWindow {
        val context: Context = _activity
        val view = ArmsUtils.inflate(context, R.layout.pop_common)
        AutoUtils.autoSize(view)
        val rlDismiss = view.findViewById<View>(R.id.rl_dismiss) as RelativeLayout
        val ivPublic = view.findViewById<View>(R.id.iv_public) as TextView
        val ivPrivate = view.findViewById<View>(R.id.iv_private) as TextView
        val tvTitle = view.findViewById<View>(R.id.tv_title) as TextView
        val imgClose = view.findViewById<View>(R.id.img_close) as ImageView
        val tvMessage = view.findViewById<View>(R.id.tv_message) as TextView

        tvTitle.setText(title)
        tvMessage.setText(message)
        ivPublic.text = left
        ivPrivate.text = right
        // The close icon is only ever switched on here; when isShowX is false it keeps whatever
        // visibility the layout gives it.
        if (isShowX)
            imgClose.visibility = View.VISIBLE
        // A null or empty title, message aside, collapses that view with GONE. If both left and
        // right are empty, no button remains, and only the X icon or the backdrop can close the
        // popup.
        if (TextUtils.isEmpty(title))
            tvTitle.visibility = View.GONE
        if (TextUtils.isEmpty(right))
            ivPrivate.visibility = View.GONE
        if (TextUtils.isEmpty(left))
            ivPublic.visibility = View.GONE
        // MATCH_PARENT in both directions makes the popup span the screen, so the rl_dismiss
        // backdrop gets the taps around the card. With focus turned off, the back key goes to the
        // activity instead of closing the popup.
        val window = PopupWindow(context)
        window.width = WindowManager.LayoutParams.MATCH_PARENT
        window.height = WindowManager.LayoutParams.MATCH_PARENT
        window.contentView = view
        window.isOutsideTouchable = false
        window.isFocusable = false
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))  //要为popWindow设置一个背景才有效
        // The first child of android.R.id.content is used only as the anchor whose window hosts
        // the popup, and 0,0 with NO_GRAVITY pins it to the top-left corner. That child must
        // exist, so this runs after setContentView.
        val dataView = _activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        window.showAtLocation(dataView.getChildAt(0), Gravity.NO_GRAVITY, 0, 0)
        // The listeners are attached after showing, which works because taps can only arrive
        // later. The callback runs while the window is still showing.
        ivPublic.setOnClickListener(View.OnClickListener {
            listener?.left()
            window.dismiss()
        })
        ivPrivate.setOnClickListener(View.OnClickListener {
            listener?.right()
            window.dismiss()
        })
        // When outside is false, the backdrop has no listener, so tapping around the card does
        // nothing.
        if (outside)
            rlDismiss.setOnClickListener(View.OnClickListener { window.dismiss() })
        imgClose.setOnClickListener(View.OnClickListener { window.dismiss() })
        return window
    }

    /**
     * Same popup as above, but with an optional dismiss listener, and it returns Unit, so the
     * caller cannot close it from code. Every close path goes through dismiss(), so the listener
     * fires after button taps, the X icon and backdrop taps alike.
     */
    fun showCommonDialog(_activity: Activity,
                         title: String,
                         message: String,
                         left: String,
                         right: String,
                         listener: ClickDialog?,
                         isShowX: Boolean,
                         outside: Boolean,
                         dissmis: PopupWindow.OnDismissListener? = null) {
        val context: Context = _activity
        val view = ArmsUtils.inflate(context, R.layout.pop_common)
        AutoUtils.autoSize(view)
        val rlDismiss = view.findViewById<View>(R.id.rl_dismiss) as RelativeLayout
        val ivPublic = view.findViewById<View>(R.id.iv_public) as TextView
        val ivPrivate = view.findViewById<View>(R.id.iv_private) as TextView
        val tvTitle = view.findViewById<View>(R.id.tv_title) as TextView
        val imgClose = view.findViewById<View>(R.id.img_close) as ImageView
        val tvMessage = view.findViewById<View>(R.id.tv_message) as TextView

        tvTitle.setText(title)
        tvMessage.setText(message)
        ivPublic.text = left
        ivPrivate.text = right
        if (isShowX)
            imgClose.visibility = View.VISIBLE
        if (TextUtils.isEmpty(title))
            tvTitle.visibility = View.GONE
        if (TextUtils.isEmpty(right))
            ivPrivate.visibility = View.GONE
        if (TextUtils.isEmpty(left))
            ivPublic.visibility = View.GONE
        val window = PopupWindow(context)
        window.width = WindowManager.LayoutParams.MATCH_PARENT
        window.height = WindowManager.LayoutParams.MATCH_PARENT
        window.contentView = view
        window.isOutsideTouchable = false
        window.isFocusable = false
        // The dismiss listener is registered before showAtLocation, so it is in place for any
        // close.
        dissmis?.let {
            window.setOnDismissListener(dissmis)
        }
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))  //要为popWindow设置一个背景才有效
        val dataView = _activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        window.showAtLocation(dataView.getChildAt(0), Gravity.NO_GRAVITY, 0, 0)
        ivPublic.setOnClickListener(View.OnClickListener {
            listener?.left()
            window.dismiss()
        })
        ivPrivate.setOnClickListener(View.OnClickListener {
            listener?.right()
            window.dismiss()
        })
        if (outside)
            rlDismiss.setOnClickListener(View.OnClickListener { window.dismiss() })
        imgClose.setOnClickListener(View.OnClickListener { window.dismiss() })
    }

    /**
     * 金额奖励
     *
     * @param _activity 当前页面
     * @param price   金额
     * @param des     内容
     * @param title   标题
     * @param left    左边
     * @param right   右边
     * @param llistener 左边点击
     * @param rlistener 右边点击
     * @param icon    奖励图标（金额区域已表示奖励，布局无单独图标）
     */
    fun showAwardDialog(_activity: Activity,
                        price: String?,
                        des: String,
                        title: String,
                        left: String,
                        right: String,
                        llistener: (() -> Unit)? = null,
                        rlistener: (() -> Unit)? = null,
                        outside: Boolean = false,
                        icon: Boolean = false): PopupWindow {
        // Unlike the common popup, this layout is not passed through AutoUtils.autoSize.
        val context: Context = _activity
        val view = ArmsUtils.inflate(context, R.layout.pop_award_message)
        val ivPublic = view.findViewById<View>(R.id.iv_public) as TextView
        val ivPrivate = view.findViewById<View>(R.id.iv_private) as TextView
        val tvTitle = view.findViewById<View>(R.id.tv_title) as TextView
        val txtPrice = view.findViewById<View>(R.id.txt_price) as TextView
        val txtDes = view.findViewById<View>(R.id.txt_des) as TextView
        tvTitle.setText(title)
        txtPrice.setText(price)
        txtDes.setText(des)

        // The left button always shows its text, even when that text is empty. The right button is
        // made visible only for a non-empty label, so otherwise it keeps the layout's default.
        ivPublic.text = left
        if (!right.isEmpty()) {
            ivPrivate.text = right
            ivPrivate.visibility = View.VISIBLE
        }
        // 金额为空或不大于0时隐藏奖励区域
        if (!price.isNullOrEmpty()) {
            if (price!!.toFloat() <= 0) {
                val rlAward = view.findViewById<View>(R.id.rl_award) as RelativeLayout
                rlAward.visibility = View.GONE
            }

        } else {
            val rlAward = view.findViewById<View>(R.id.rl_award) as RelativeLayout
            rlAward.visibility = View.GONE
        }
        val window = PopupWindow(context)
        window.width = WindowManager.LayoutParams.MATCH_PARENT
        window.height = WindowManager.LayoutParams.MATCH_PARENT
        window.contentView = view
        window.isOutsideTouchable = false
        window.isFocusable = false
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))  //要为popWindow设置一个背景才有效
        val dataView = _activity.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        window.showAtLocation(dataView.getChildAt(0), Gravity.NO_GRAVITY, 0, 0)
        ivPublic.setOnClickListener {
            llistener?.invoke()
            window.dismiss()
        }
        ivPrivate.setOnClickListener {
            rlistener?.invoke()
            window.dismiss()
        }
        // rl_dismiss is only looked up and wired when outside is true, so the defaults make the
        // backdrop inert.
        if (outside) {
            val rlDismiss = view.findViewById<View>(R.id.rl_dismiss) as RelativeLayout
            rlDismiss.setOnClickListener { window.dismiss() }
        }
        // The window is returned so the caller can dismiss it from code, for example when the
        // screen it covers goes away.
        return window
    }

}
