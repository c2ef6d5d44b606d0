/*
 * Fills each item_order_receiving row from an OrderList: the tag, the person and group names ("-"
 * when null), the job title, the period, the settlement line and the wage ("0.00" when null). The
 * settlement type both chooses the settlement word and decides whether tv_day is shown.
 */
package com.zenmetro.magicwork.mvp.ui.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.toInsertStr
import com.zenmetro.magicwork.common.data.entity.OrderList

/**
 * 工单列表
 */
class OrderReceivingAdapter(internal var activity: Activity, data: MutableList<OrderList>) :
    BaseQuickAdapter<OrderList, BaseViewHolder>(
        R.layout.item_order_receiving, data
    ) {
    override fun convert(helper: BaseViewHolder, item: OrderList) {
        // Tag "1" is replaced by a fixed label, and any other tag is shown as is. Elvis binds
        // tighter than ==, so the tv_day flag reads (type ?: 0) == 3: it is true only for type 3,
        // and null counts as 0. Each date passes through toInsertStr at position 3 and then 6. A
        // null date skips both calls and the template prints null, while null hours prints --.
        helper.setText(
            R.id.tv_tag,
            if (item.tag == "1") "已申请" else item.tag
        )
            .setText(
                R.id.tv_user_name, item.pName
                    ?: "-"
            )
            .setText(
                R.id.tv_worktype, item.pgName
                    ?: "-"
            )
            .setGone(
                R.id.tv_day,
                item.type
                    ?: 0 as Int == 3
            )
            .setText(
                R.id.txt_msg_1, "职位：${item.wtName}"
            )
            .setText(
                R.id.txt_msg_2, "周期：${item.beginDate?.toInsertStr(3, '-')?.toInsertStr(6, '-')}" +
                        "-${item.endDate?.toInsertStr(3, '-')?.toInsertStr(6, '-')}" +
                        "（${item.hours ?: "--"}小时/天）"
            )
            .setText(
                R.id.txt_msg_3,
                "结算：${when (item.type) {
                    1 -> "预付"
                    2 -> "延期付"
                    3 -> "约定付"
                    else -> ""
                }}-${item.remark ?: "--"}"
            )
            .setText(
                R.id.txt_wage,
                item.wages
                    ?: "0.00"
            )
    }
}
