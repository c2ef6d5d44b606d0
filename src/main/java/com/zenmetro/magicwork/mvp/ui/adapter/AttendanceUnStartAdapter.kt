/*
 * Binds each AttendanceItem into a row that shows the worker's name, type, a start-time label, a
 * status line and an avatar, and passes taps out to a ClickListener. The start-time label shows
 * selectTime when it is non-empty and otherwise beginTime passed through toInsertStr(1, ':'). Taps
 * on the time selector and on the start button do nothing until setListener has been called. A tap
 * on the name calls SystemUtils.toCall with the item's mobile.
 */
package com.zenmetro.magicwork.mvp.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.toInsertStr
import com.zenmetro.magicwork.common.data.entity.AttendanceItem
import com.zenmetro.magicwork.common.utils.GlideUtil
import com.zenmetro.magicwork.common.utils.SystemUtils
import com.zhy.autolayout.utils.AutoUtils

class AttendanceUnStartAdapter(data: MutableList<AttendanceItem>?) : BaseQuickAdapter<AttendanceItem, BaseViewHolder>(R.layout.item_un_start, data) {

    interface ClickListener {
        fun onClickStart(position: Int, time: String?)
        fun onClickTime(position: Int)
    }

    /**
     * Stays null until setListener runs, and the ?. calls in the click handlers turn taps into
     * no-ops until then.
     */
    internal var listener: ClickListener? = null
    fun setListener(listener: ClickListener) {
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder, item: AttendanceItem) {
        //布局自适应
        AutoUtils.autoSize(helper.itemView)
        val timeStatus = helper.getView<TextView>(R.id.tv_time)

        helper.setText(R.id.tv_worker_name, item.name)
            .setText(R.id.tv_time_select, "上工时间：${if (item.selectTime.isNullOrEmpty()) {
                item.beginTime?.toInsertStr(1, ':')
            } else item.selectTime}")
            .setText(R.id.tv_worker_type, item.wtName)
        // Only the exact string "0" takes the grey branch with a fixed label; any other status,
        // null included, shows item.date in the highlight colour.
        if (item.status == "0") { //未申请
            helper.setText(R.id.tv_time, "未申请")
            timeStatus.setTextColor(mContext.resources.getColor(R.color.color_666666))
        } else {
            helper.setText(R.id.tv_time, "申请上工时间：${item.date}")
            timeStatus.setTextColor(mContext.resources.getColor(R.color.color_f8a00a))
        }
        // wtName must be non-null here because of the !!; its suffix picks which placeholder
        // drawable is passed to GlideUtil.
        GlideUtil.setImage(
            mContext, item.userPic, if (item.wtName!!.endsWith("组长")) R
                .drawable.gongtou_bai else R.drawable.gongren_bai, helper
                .getView<ImageView>(R.id.img_head)
        )
        //点击选择时间
        helper.getView<View>(R.id.tv_time_select).setOnClickListener{
            // adapterPosition is read when the click happens rather than captured during convert,
            // so the position reported still matches after items are inserted or removed.
            listener?.onClickTime(helper.adapterPosition)
        }
        //去开始
        helper.getView<View>(R.id.tv_do_start).setOnClickListener{
            // The time is resolved in this order: selectTime, then date, then beginTime. For
            // example, with selectTime and date both empty, the raw beginTime is sent, not the
            // reformatted text shown in the label.
            listener?.onClickStart(helper.adapterPosition, if (TextUtils.isEmpty(item.selectTime)) {
                if (TextUtils.isEmpty(item.date)) item.beginTime
                else item.date
            } else item.selectTime)
        }
        helper.getView<View>(R.id.tv_worker_name).setOnClickListener {
            SystemUtils.toCall(mContext, item.mobile)
        }
    }

}
