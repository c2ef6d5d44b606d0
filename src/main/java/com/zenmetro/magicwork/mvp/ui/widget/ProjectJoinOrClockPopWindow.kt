/*
 * Full-screen popup that shows one of three notices, chosen by a type code: a project-join notice,
 * or a reminder to clock in at the start or end of work. The constructor inflates the layout and
 * wires the close icon once. showInfo must then be called to fill the title, message, time limit,
 * project name and address before the window is shown. The confirm button passes the same type
 * code back through sure and then dismisses the window, while the close icon only dismisses it.
 */
package com.zenmetro.magicwork.mvp.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.onSingleClick
import com.zhy.autolayout.utils.AutoUtils

class ProjectJoinOrClockPopWindow(context: Context, var sure: ((type: String?) -> Unit)?) : PopupWindow(context) {

    /**
     * Inflated root, created once in initWindow and searched by each showInfo call to find its
     * child views.
     */
    internal var contentView: View? = null

    companion object {
        /**
         * Type codes that showInfo compares against and hands back unchanged to sure; any other
         * value leaves the title and message blank.
         */
        val TYPE_JOIN = "316"
        val TYPE_AM_CLOCK = "317"
        val TYPE_PM_CLOCK = "318"
    }

    init {

        initWindow(context)

    }


    fun showInfo(type: String?, teamName: String?, timeLimit: String?, timeback: String?,
                 projectName: String?, address: String?, isLate: Boolean? = false) {

        contentView?.findViewById<TextView>(com.netease.nim.uikit.R.id.tv_title)?.let {
            it.text = when (type) {
                TYPE_JOIN -> "加入记工通知"
                TYPE_AM_CLOCK -> "上工打卡提醒"
                TYPE_PM_CLOCK -> "下工打卡提醒"
                else -> ""
            }
        }


        contentView?.findViewById<TextView>(R.id.tv_des)?.let {
            it.text = when (type) {
                TYPE_JOIN -> "恭喜，您已成功加入${teamName?:""}的项目"
                // isLate is compared to false, so a null isLate gets the already-started wording;
                // timeback is put in as is, so a null shows as "null".
                TYPE_AM_CLOCK -> if(isLate == false) "离上工还有${timeback}分钟，赶紧来打卡啦！" else "已上工${timeback}分钟啦，赶紧来打卡啦!"
                TYPE_PM_CLOCK -> "已下工10分钟了，不要忘了打卡哦！"
                else -> ""
            }
        }

        contentView?.findViewById<TextView>(R.id.tv_detail)?.let {
            it.text = timeLimit
        }

        contentView?.findViewById<TextView>(R.id.tv_name)?.let {
            it.text = projectName?:""
        }

        contentView?.findViewById<TextView>(R.id.tv_address)?.let {
            it.text = address?:""
        }

        contentView?.findViewById<Button>(R.id.btn_sure)?.let {
            it.onSingleClick {
                // The callback runs before dismiss, so the window is still showing when the caller
                // reacts.
                sure?.invoke(type)
                dismiss()
            }
        }
    }


    private fun initWindow(context: Context) {
        contentView = ArmsUtils.inflate(context,R.layout.pop_project_join_or_clock)
        contentView?.findViewById<ImageView>(R.id.iv_close)?.let {
            it.onSingleClick {
                dismiss()
            }
        }

        width = LinearLayout.LayoutParams.MATCH_PARENT
        height = LinearLayout.LayoutParams.MATCH_PARENT
        setContentView(contentView)//设置主View
        isOutsideTouchable = true

        // A non-null background, transparent here, lets the outside-touch setting take effect, so
        // a tap outside closes the window.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        AutoUtils.autoSize(contentView)
    }

}
