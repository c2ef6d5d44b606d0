/*
 * Binds each EvaluateListInfo to an item_evaluate_worker row showing the name, date, a rating bar,
 * tag chips and an avatar loaded through GlideUtil, with R.drawable.gongren_bai passed along.
 */
package com.zenmetro.magicwork.mvp.ui.adapter

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatRatingBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.common.data.entity.EvaluateListInfo
import com.zenmetro.magicwork.common.utils.GlideUtil
import com.zhy.view.flowlayout.TagFlowLayout

class WorkerEvaluateAdapter(data: List<EvaluateListInfo>) : BaseQuickAdapter<EvaluateListInfo, BaseViewHolder>(R.layout.item_evaluate_worker, data) {


    override fun convert(helper: BaseViewHolder, item: EvaluateListInfo) {

        helper.setText(R.id.txt_name, item.userName)
                .setText(R.id.tv_time, item.date)

        val ratingBar = helper.getView<AppCompatRatingBar>(R.id.ratting)
        // With max at 100, score is read as a value out of 100; for example "80" sets progress 80
        // of 100. A null or empty score becomes 0.
        ratingBar.max = 100
        ratingBar.progress = Integer.parseInt(if (null == item.score || item.score.isEmpty()) "0" else item.score)
        val flowLayout = helper.getView<TagFlowLayout>(R.id.tagFlowLayout)
        // A fresh tag adapter is built on every bind, so a recycled row shows only this item's
        // tags.
        flowLayout.adapter = WorkerEvaluateTagAdapter(item.tags)

        GlideUtil.setImage(mContext, item.headPic, R.drawable.gongren_bai, helper.getView<ImageView>(R.id.img_user_head))
    }
}
