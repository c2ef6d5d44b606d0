/*
 * Binds each of the user's work types to a swipeable row whose swipe uncovers a delete button. A
 * certificate icon shows only when certificatesStatus is "1". The isAuthentication code sets the
 * status text and colour, along with the delete button's text and background. Tapping delete
 * passes the item to deleteBack unless the code is "0" or "4". Tapping the content either closes
 * an open swipe or opens the work-experience route with the item attached.
 */
package com.zenmetro.magicwork.mvp.ui.adapter

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.daimajia.swipe.SwipeLayout
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.getColorByRes
import com.zenmetro.magicwork.anko.onSingleClick
import com.zenmetro.magicwork.common.data.entity.MyWorkType

class MyWorkTypeAdapter(data: List<MyWorkType>) : BaseQuickAdapter<MyWorkType,BaseViewHolder>( R.layout.item_work_type_my,data) {

    /**
     * The owner sets this to receive the tapped item; while it is null, delete taps do nothing.
     */
    var deleteBack: ((bean: MyWorkType) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: MyWorkType) {
        val layout = helper.getView<View>(R.id.swipe_layout) as SwipeLayout
        layout.setShowMode(SwipeLayout.ShowMode.LayDown)
        // With LayDown mode and the right edge bound to bottom_wrapper, the delete area stays
        // beneath the content and is uncovered as the content is dragged from the right.
        layout.addDrag(SwipeLayout.DragEdge.Right, helper.getView(R.id.bottom_wrapper))
        layout.addSwipeListener(object :SwipeLayout.SwipeListener{
            override fun onClose(layout: SwipeLayout) {
            }
            override fun onOpen(layout: SwipeLayout) {
            }
            override fun onStartOpen(layout: SwipeLayout) {
            }
            override fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int) {
            }
            override fun onHandRelease(layout: SwipeLayout, xvel: Float, yvel: Float) {
            }
            override fun onStartClose(layout: SwipeLayout) {
            }

        })
        helper.setText(R.id.tv_type,item.workTypeName)
                .setGone(R.id.iv_status, item.certificatesStatus=="1")
        val status =helper.getView<TextView>(R.id.tv_status)
        // The colour is reset to grey on every bind before the when, because only code "2" sets
        // red, and a recycled row would otherwise keep that red.
        status.setTextColor(mContext.resources.getColor(R.color.color_666666))
        // Codes "0" and "4" give a grey button marked not deletable. Every other code, including
        // null or unknown codes that fall to else, gives a red delete button.
        when(item.isAuthentication){
            "0" ->{
                status.setText("审核中")
                helper.setText(R.id.txt_delete,"不可删除").setBackgroundColor(R.id.txt_delete,mContext.getColorByRes(R.color.color_da))
            }
            "1"->{
                status.setText("已通过")
                helper.setText(R.id.txt_delete,"删除").setBackgroundColor(R.id.txt_delete,mContext.getColorByRes(R.color.color_red_FF2546))
            }
            "2"->{
                status.setText("未通过")
                status.setTextColor(mContext.resources.getColor(R.color.color_ff0000))
                helper.setText(R.id.txt_delete,"删除").setBackgroundColor(R.id.txt_delete,mContext.getColorByRes(R.color.color_red_FF2546))
            }
            "3"->{
                status.setText("未提交审核")
                helper.setText(R.id.txt_delete,"删除").setBackgroundColor(R.id.txt_delete,mContext.getColorByRes(R.color.color_red_FF2546))
            }
            "4"->{
                status.setText("已删除")
                helper.setText(R.id.txt_delete,"不可删除").setBackgroundColor(R.id.txt_delete,mContext.getColorByRes(R.color.color_da))
            }
            "5"->{
                status.setText("证件未上传")
                helper.setText(R.id.txt_delete,"删除").setBackgroundColor(R.id.txt_delete,mContext.getColorByRes(R.color.color_red_FF2546))
            }
            else->{
                status.setText("未提交")
                helper.setText(R.id.txt_delete,"删除").setBackgroundColor(R.id.txt_delete,mContext.getColorByRes(R.color.color_red_FF2546))
            }
        }
        helper.getView<View>(R.id.txt_delete).onSingleClick {
            // Statuses "0" and "4" block the callback. The status is read again at tap time, not taken
            // from the bind.
            if(item.isAuthentication!="0" && item.isAuthentication!="4"){
                deleteBack?.invoke(item)
            }
        }
        helper.getView<View>(R.id.ll_content).onSingleClick {
            // While the delete area is uncovered, a tap on the content only slides it shut, so
            // that tap never navigates.
            if (layout.openStatus == SwipeLayout.Status.Open) {
                layout.close(true)
            } else {
                // workTypeName is asserted non-null here, so a null name throws. Names containing
                // this term return without navigating.
                if (item.workTypeName!!.contains("零工")){
                   return@onSingleClick
                }
                // The whole item is passed under the key workType for the destination to read.
                ARouter.getInstance().build("/user/workExperience")
                        .withObject("workType",item)
                        .navigation()
            }
        }

    }
}
