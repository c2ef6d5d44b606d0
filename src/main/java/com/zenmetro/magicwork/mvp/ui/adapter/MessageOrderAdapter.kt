/*
 * Binds each MessageOrder into a message row with title, content and formatted date. The activity
 * argument is not used in any of the shown binding code.
 */
package com.zenmetro.magicwork.mvp.ui.adapter

import android.app.Activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.common.data.entity.MessageOrder
import com.zenmetro.magicwork.common.utils.AppKits

class MessageOrderAdapter(activity: Activity, data: List<MessageOrder>)
    : BaseQuickAdapter<MessageOrder, BaseViewHolder>(R.layout.item_msg_order, data) {

    override fun convert(helper: BaseViewHolder, item: MessageOrder) {
        // The date is formatted by AppKits.Date.getYmdhms, and the detail area is always made
        // visible because setGone is passed false.
        helper.setText(R.id.tv_title, item.title)
                ?.setText(R.id.tv_content, item.content)
                ?.setText(R.id.tv_time, AppKits.Date.getYmdhms(item.date))
               ?.setGone(R.id.rl_detail, false)

    }

}
