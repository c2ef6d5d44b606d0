/*
 * Binds one PopProjectDetail into a list row: work type, daily wage, project name, distance, the
 * apply button's label and style, and welfare tags. It first works out whether applying is allowed
 * from the login state and the pgaStatus/appStatus codes. That one flag then sets the apply
 * button's colour and background and is also passed to the click action installed on that button.
 * The host HomeFragment supplies the context for colours and tag views, and the colour lookup
 * asserts that context is non-null.
 */
package com.zenmetro.magicwork.mvp.ui.fragment

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.setViewOnsingleClic
import com.zenmetro.magicwork.anko.getColorByRes
import com.zenmetro.magicwork.anko.StringUtil
import com.zenmetro.magicwork.anko.getTags
import com.zenmetro.magicwork.common.data.entity.PopProjectDetail
import com.zenmetro.magicwork.common.helper.LoginHelper
import com.zenmetro.magicwork.mvp.ui.widget.MyFlowlayout

class ProjectOrderConvert(val fragment: HomeFragment) : (BaseViewHolder, PopProjectDetail) -> Unit {

  override fun invoke(helper: BaseViewHolder, item: PopProjectDetail) {
    // A null wtName becomes "", and splitting "" gives a single empty element, so index 0 always
    // exists.
    val wtNameSplit = (item.wtName ?: "").split("-")

    val hiringWorkType = wtNameSplit[0]
    // For "A-B", role "2" shows "A" and every other role shows "B"; a name with no dash shows the
    // same text for both.
    val jobSeekerWorkType = if (wtNameSplit.size >= 2) wtNameSplit[1] else wtNameSplit[0]

    // When the user is logged out, the check below is skipped and applying stays allowed.
    var isCanBenApply = true

    if (LoginHelper.isLogin()) {
      when {
        // In Kotlin && binds tighter than ||, so this means: empty, "0", or ("1" and appStatus not
        // "1"). For example, "1"/"2" stays true, while "1"/"1" or pgaStatus "2" becomes false.
        item.pgaStatus.isNullOrEmpty() || item.pgaStatus == "0" || item.pgaStatus == "1" && item.appStatus != "1" ->
          isCanBenApply = true
        else ->
          isCanBenApply = false
      }
    }

    // A dayWages of "150.00" shows as "150元/天", and a null wage shows "-元/天". A null juli is
    // treated as 0.0 before it is converted for display.
    helper.setText(R.id.tv_work_type, if (LoginHelper.getRole() == "2") hiringWorkType else jobSeekerWorkType)
      .setText(R.id.tv_wages, "${item.dayWages?.replace(".00", "") ?: "-"}元/天")
      .setText(R.id.tv_order_name, item.projectName ?: item.pName)
      .setText(R.id.tv_distence, "${item.pcd ?: ""} ${StringUtil.m2KM((item.juli?.toDouble() ?: 0.0))}")
      .setText(R.id.btn_apply, when {
        // The label uses the same status codes as the flag above; a null or unknown pgaStatus
        // falls back to "申请加入".
        LoginHelper.isLogin() -> when (item.pgaStatus) {
          null, "0" -> "申请加入"
          "1" -> when (item.appStatus) {
            "1" -> "已申请"
            "2" -> "同意"
            else -> "申请加入"
          }
          "2" -> "已申请"
          else -> "申请加入"
        }
        else -> "申请加入"
      })
      .setGone(R.id.btn_cancel, LoginHelper.isLogin() && item.pgaStatus == "1" && item.appStatus == "2")
      .setTextColor(R.id.btn_apply, fragment.context?.getColorByRes(if (isCanBenApply) R.color.color_yellow_FF8A00 else R.color.black_99)!!)
      .setBackgroundRes(R.id.btn_apply, if (isCanBenApply) R.drawable.shape_yellow_circle_stroke_bg else R.drawable.shape_grey_circle_stroke_bg)

    // The same isCanBenApply value goes to the status action, so the button's appearance and its
    // click behaviour come from one decision.
    helper.setViewOnsingleClic(R.id.btn_apply, ProjectOrderStatusAction(this, isCanBenApply, item))
      .setViewOnsingleClic(R.id.btn_cancel, ProjectOrderInviteAction(this, item))
      .setViewOnsingleClic(R.id.linearlayout, ProjectOrderDetailAction(item))

    (helper.getView<View>(R.id.fl_tags) as MyFlowlayout).run {
      // Rows are reused, so old tags are removed before adding one tag per comma-separated
      // welfareLabel entry; a null label leaves the layout empty.
      removeAllViews()
      item.welfareLabel?.split(",")?.forEach {
        addView(getTags(fragment.context, it, R.drawable.shape_worktype_grey_stroke_r1, R.color.black_66, R.layout.txt_worktype_normal2))
      }
    }

  }
}
