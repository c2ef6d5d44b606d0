/*
 * Binds each SelectOrder to an item_select_order row, showing names, a date range, a day count and
 * a time range. The tv_invite button's enabled state, label, background and text colour all follow
 * appStatus. Clicks on tv_invite are registered as child clicks, so the owning screen handles
 * them. The working-state label comes from status.
 */
package com.zenmetro.magicwork.mvp.ui.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.setTextColor
import com.zenmetro.magicwork.anko.setViewEnable
import com.zenmetro.magicwork.anko.toInsertStr
import com.zenmetro.magicwork.common.data.entity.SelectOrder

class SelectOrderAdapter(internal var activity: Activity, data: List<SelectOrder>) : BaseQuickAdapter<SelectOrder, BaseViewHolder>(R.layout.item_select_order, data) {


    override fun convert(helper: BaseViewHolder, item: SelectOrder) {

        helper.setText(R.id.txt_name, item.pgName)
                .setText(R.id.txt_factory_name, item.pName)
                .setText(R.id.txt_date,  "${item.beginDate?.toInsertStr(3, '-')?.toInsertStr(6, '-')}-${item.endDate?.toInsertStr(3, '-')?.toInsertStr(6, '-')}")
                .setText(R.id.tv_day, "( " + "${item.day}" + "天 )")
                .setText(R.id.tv_time, "${item.beginTime?.toInsertStr(1, ':')}-${item.endTime?.toInsertStr(1, ':')}")
                .setViewEnable(R.id.tv_invite, item.appStatus == 1)
                .setText(R.id.tv_invite, when (item.appStatus) {
                    2 -> "已申请"
                    3 -> "已邀请"
                    else -> {
                        "邀请"
                    }
                })
                .setBackgroundRes(R.id.tv_invite, if (item.appStatus == 1) R.drawable.btn_confirm else R.drawable.shape_grey_circle_stroke_bg)
                .setTextColor(R.id.tv_invite, activity,if (item.appStatus == 1) R.color.white else R.color.black_99)
                .addOnClickListener(R.id.tv_invite)

        // A status other than 1, 2 or 3 leaves tv_working_state with whatever text the layout or
        // an earlier bind set.
        when (item.status) {
            1 ->helper.setText(R.id.tv_working_state,"待开工")
            2 ->helper.setText(R.id.tv_working_state,"开工中")
            3 ->helper.setText(R.id.tv_working_state,"已完成")
        }

    }
}
