/*
 * Binds each EvaluateList entry into an evaluation row showing name, work name, avatar and its
 * comma-separated tags as a flow of tag chips. Tapping the evaluate button navigates to the
 * "/worker/evaluate" route through ARouter, carrying the item's fields plus the project group id.
 * That id is read when the button is tapped rather than when the row is bound, so setPId only has
 * to be called before the user taps.
 */
package com.zenmetro.magicwork.mvp.ui.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.getColorByRes
import com.zenmetro.magicwork.anko.setViewOnsingleClic
import com.zenmetro.magicwork.common.data.entity.EvaluateList
import com.zenmetro.magicwork.common.utils.GlideUtil
import com.zhy.view.flowlayout.FlowLayout

class EvaluateListAdapter(data: List<EvaluateList>)
    : BaseQuickAdapter<EvaluateList, BaseViewHolder>(R.layout.item_evaluate_list2, data) {

    private var projectGroupId: String? = ""

    override fun convert(helper: BaseViewHolder, item: EvaluateList) {
        // Visibility follows the codes: the work name shows only when userType is "1", the
        // evaluate button is hidden when type is "1", and the tag layout is hidden when type is
        // "2".
        helper.setText(R.id.tv_evaluate_name, item.name)?.setText(R.id.tv_evaluate_worktype, item.workName)
            ?.setGone(R.id.tv_evaluate_worktype,item.userType != "1")
            ?.addOnClickListener(R.id.tv_to_evaluate)
            ?.setGone(R.id.tv_to_evaluate, item.type == "1")
            ?.setGone(R.id.fl_tags, item.type == "2")

        helper.setViewOnsingleClic(R.id.tv_to_evaluate){
            ARouter.getInstance()
                    .build("/worker/evaluate")
                    .withString("name",item.name)
                    .withString("workType", item.workName)
                    .withString("headPic", item.path)
                    .withString("role", item.userType)
                    .withString("memberId", item.memberId)
                    .withString("usersId", item.usersId)
                    .withString("projectGroupId", projectGroupId)
                    .withString("hadEva", item.type)
                    .navigation(mContext)
        }

        GlideUtil.setImage(mContext, item.path, R.drawable.gongren_bai,
                helper.getView(R.id.iv_evaluate_pic))

        val view = helper.getView<FlowLayout>(R.id.fl_tags)
        // Rows are recycled, so without clearing, the tags of a previously bound item would pile
        // up under the new ones.
        view.removeAllViews()
        // 用逗号 分割
        item.tags?.split(",")?.forEach {
             // For tags "a,b" this adds two chips; when tags is null the safe calls skip the loop
             // and the layout stays empty.
             view.addView(addTagView(it, mContext))
        }
    }

    /**
     * Inflates a standalone chip with no parent and styles it as unselected, with grey text.
     */
    private fun addTagView(tag: String, context: Context): View {
        val tagView = View.inflate(context, R.layout.txt_worktype_normal, null)
        val item = tagView.findViewById<TextView>(R.id.tv_item)
        item?.text = tag
        item?.setBackgroundResource(R.drawable.worktype_unselect)
        item?.setTextColor(getColorByRes(context, R.color.black_99))
        return tagView
    }

    /**
     * Stored for the click handler in convert; changing it needs no rebind, since it is read at
     * tap time.
     */
    fun setPId(projectGroupId: String?) {
        this.projectGroupId = projectGroupId
    }

}
