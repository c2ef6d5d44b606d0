/*
 * Binds each reward record to an item_reward_detail row, showing the formatted amount, the time,
 * the style text and a status label chosen by the numeric status. The status also sets the
 * amount's text colour. The status view is shown only for type 2. It is also registered as a child
 * click target, so a tap on it goes to whichever item-child click listener the owner sets.
 */
package com.zenmetro.magicwork.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.toFormatWith
import com.zenmetro.magicwork.anko.toTimeFormat
import com.zenmetro.magicwork.common.data.entity.UsersRewardRecords

class MyRewardAdapter(data:MutableList<UsersRewardRecords>) :  BaseQuickAdapter<UsersRewardRecords, BaseViewHolder>(R.layout.item_reward_detail, data){
    override fun convert(helper: BaseViewHolder, item: UsersRewardRecords) {
        // The visibility flag is true only when type equals 2, so a null or any other type hides
        // the status view.
        helper.setText(R.id.tv_reward_money, item.amount?.toFormatWith()).setGone(R.id.tv_reward_status,item.type!=null &&item.type==2)
                .setText(R.id.tv_reward_time, item.createTime?.toTimeFormat())
                .setText(R.id.tv_reward_type, item.style)
                .setText(R.id.tv_reward_status, when (item.status){
                    // Every branch both returns the label and recolours the amount view, so a
                    // recycled row never keeps the colour of the record it showed before. For
                    // example, status 3 falls into the shared 1–4 branch: green and the in-review
                    // label. Statuses 6, 7 and 8 are red with their own labels, and any unlisted
                    // or null status is red with an empty label.
                    0->{
                        helper.getView<TextView>(R.id.tv_reward_money).setTextColor(mContext.resources.getColor(R.color.black_99))
                        "未提现"
                    }
                    1,2,3,4->{
                        helper.getView<TextView>(R.id.tv_reward_money).setTextColor(mContext.resources.getColor(R.color.color_green))
                        "审核中"
                    }
                    5->{
                        helper.getView<TextView>(R.id.tv_reward_money).setTextColor(mContext.resources.getColor(R.color.black_99))
                        "提现成功"
                    }
                    6->{
                        helper.getView<TextView>(R.id.tv_reward_money).setTextColor(mContext.resources.getColor(R.color.color_red_FF2546))
                        "提现失败"
                    }
                    7->{
                        helper.getView<TextView>(R.id.tv_reward_money).setTextColor(mContext.resources.getColor(R.color.color_red_FF2546))
                        "拒绝提现"
                    }
                    8->{
                        helper.getView<TextView>(R.id.tv_reward_money).setTextColor(mContext.resources.getColor(R.color.color_red_FF2546))
                        "用户违约奖励清零"
                    }
                    else -> {
                        helper.getView<TextView>(R.id.tv_reward_money).setTextColor(mContext.resources.getColor(R.color.color_red_FF2546))
                        ""
                    }
                }).addOnClickListener(R.id.tv_reward_status)
    }

}
