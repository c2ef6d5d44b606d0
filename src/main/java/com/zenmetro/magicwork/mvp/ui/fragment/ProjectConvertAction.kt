/*
 * Binds one ProjectInfo row of a recycler list onto its view holder and wires the row's click
 * handlers to the HomeFragment's presenter and to the order detail route. It first derives the
 * work-type label and a yellow or grey style flag from login state, pgaStatus and appStatus. Then
 * it fills the texts, chooses the status button label, and attaches click listeners. The listeners
 * capture the style flag and the item. Every bind resets view visibility and clears the tag
 * layout, so a recycled holder does not keep the previous row's state.
 */
package com.zenmetro.magicwork.mvp.ui.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmetro.magicwork.R
import com.zenmetro.magicwork.anko.checkAuth
import com.zenmetro.magicwork.anko.checkLoginStatus
import com.zenmetro.magicwork.anko.getColorByRes
import com.zenmetro.magicwork.anko.getTags
import com.zenmetro.magicwork.anko.setViewOnsingleClic
import com.zenmetro.magicwork.anko.StringUtil
import com.zenmetro.magicwork.common.data.entity.ProjectInfo
import com.zenmetro.magicwork.common.helper.LoginHelper
import com.zenmetro.magicwork.mvp.ui.widget.MyFlowlayout
import android.widget.TextView

class ProjectConvertAction(private val fragment: HomeFragment) : (BaseViewHolder, ProjectInfo) -> Unit {
    override fun invoke(helper: BaseViewHolder, item: ProjectInfo) {
        val wtname = item.wtName.orEmpty()
        val wtnamelist = wtname.split("-")
        // split always returns at least one element, so index 0 exists even for a null wtName,
        // which becomes "" and yields [""]. For "A-B", blueCollar is "A" and greyCollar is "B".
        // For "A", both are "A".
        val blueCollar = wtnamelist[0]
        var greyCollar = wtnamelist[0]
        if (wtnamelist.size >= 2) {
            greyCollar = wtnamelist[1]
        }

        // Yellow style marks the status button as clickable
        var flagStyleYellow: Boolean
        // The flag ends up true when the user is logged out, when pgaStatus is null, empty or "0",
        // or when it is "1" and appStatus is not "1". For example, pgaStatus "2" keeps it false,
        // which gives the grey style, and the click handler below then does nothing.
        flagStyleYellow = false
        if (LoginHelper.isLogin()) {
            val pgaStatus = item.pgaStatus
            if (pgaStatus.isNullOrEmpty()
                    ||pgaStatus == "0"
                    ||(pgaStatus == "1" && item.appStatus != "1")) {
               flagStyleYellow = true
            }
        } else {
            flagStyleYellow = true
        }
        // With BaseViewHolder.setGone, true shows a view and false hides it (GONE). So the invite
        // tag shows only when pgaStatus is "1", and the head count shows for role "2" or when the
        // user is logged out.
        helper.setText(R.id.tv_work_type, if (LoginHelper.getRole() == "2") blueCollar else greyCollar)
                .setText(R.id.tv_wages, (item.dayWages?.replace(".00","") ?: "-") + "元/天")
                .setText(R.id.tv_order_name, item.projectName?:item.pgName)
                .setGone(R.id.iv_invite_tag, item.pgaStatus == "1")
                .setText(R.id.tv_peoples, "(招" + item.peopleCount + "人)")
                .setGone(R.id.tv_peoples, LoginHelper.getRole() == "2" || !LoginHelper.isLogin())
                .setText(R.id.tv_order_addr, (item.address ?: "") + " " + StringUtil.m2KM(item.juli?.toDouble() ?: 0.0))
                .setGone(2131297720, false)
        // The default label applies when the user is logged out, when pgaStatus is null or
        // unmatched, and when status "1" has an appStatus other than "1" or "2".
        var textStatus = "申请加入"
        if (LoginHelper.isLogin()) {
            val pgaStatus = item.pgaStatus
            if (pgaStatus != null) {
                when (pgaStatus) {
                    "0" -> textStatus =  "申请加入"
                    "1" -> {
                        if (pgaStatus == "1") {
                            when (item.appStatus) {
                                "1" -> {
                                    textStatus = "已申请"
                                }
                                "2" -> {
                                    helper.setGone(2131297720, true)
                                    textStatus = "同意"
                                }
                            }
                        }
                    }
                    "2" -> textStatus = "已申请"
                }
            }
        }

        // The yellow flag picks both the colour and the outlined background, so the label's look
        // matches whether a click acts.
        helper.setText(R.id.tv_order_static, textStatus)
                .setTextColor(R.id.tv_order_static, fragment.context?.getColorByRes(if (flagStyleYellow) R.color.color_yellow_FF8A00 else R.color.black_99)!!)
                .setBackgroundRes(R.id.tv_order_static, if (flagStyleYellow) R.drawable.shape_yellow_circle_stroke_bg else R.drawable.shape_grey_circle_stroke_bg)
                .setViewOnsingleClic(R.id.tv_order_static) {
                    // The login check runs before the auth check. Either failing stops the click
                    // before any presenter call.
                    if (!checkLoginStatus(fragment.activity!!)) return@setViewOnsingleClic
                    if (!checkAuth(fragment.activity!!)) return@setViewOnsingleClic

                    // Cases: a pType of "3" always applies. A pType of "1" with no pgaStatus
                    // applies. A pgaStatus of "0" applies. Status "1" with appStatus "2" accepts
                    // the invite with "1". Any other yellow case, such as pType "2" with a null
                    // status, makes no call.
                    if (flagStyleYellow) {
                        if (item.pType != "3") {
                            val pgaStatus = item.pgaStatus
                            //未申请
                            if (item.pType == "1" && pgaStatus.isNullOrEmpty()) {
                                fragment.mPresenter?.joinApplication(item.pgjId)
                            } else {
                                if (pgaStatus == "0") {
                                    fragment.mPresenter?.joinApplication(item.pgjId)
                                } else if (pgaStatus == "1") {
                                    if(item.appStatus == "2"){
                                        fragment.mPresenter?.joinInviterAuth(item.pgaId,"1")
                                    }
                                }
                            }
                        } else {
                            fragment.mPresenter?.joinApplication(item.pgjId)
                        }
                    }
                }
                .setViewOnsingleClic(2131297720) {
                    // Unlike the status button, this click skips checkAuth, then answers the
                    // invite with "2".
                    if (!checkLoginStatus(fragment.activity!!)) {
                        return@setViewOnsingleClic
                    }
                    fragment.mPresenter?.joinInviterAuth(item.pgaId, "2")
                }
                .setViewOnsingleClic(R.id.ll_content) {
                    // A row click navigates without a login check, passing the project group and
                    // job ids with fixed orderStatus "0" and isWaitByGet 1.
                    ARouter.getInstance().build("/order/detail")
                            .withString("orderStatus", "0")
                            .withString("projectGroupId", item.pgId)
                            .withString("jobId", item.pgjId)
                            .withInt("isWaitByGet", 1)
                            .navigation()
                }

        helper.getView<MyFlowlayout>(R.id.fl_tags).run {
            // Clearing first stops a recycled layout from adding new tags after the previous row's
            // tags.
            removeAllViews()
            // The callback restyles the given view's tv_tag as a bare "..." with no background.
            setMultiOut {
                it.findViewById<TextView>(R.id.tv_tag)
                        ?.run {
                            text = "..."
                            setBackgroundResource(0)
                        }
            }
            // A null welfareLabel adds no tags. "a,b" adds two tags. An empty string adds one tag
            // with empty text.
            item.welfareLabel?.split(",")
                    ?.forEach { this@run.addView(getTags(fragment.context,it,R.drawable.shape_worktype_grey_stroke_r1,R.color.black_66,R.layout.txt_worktype_normal2,13f)) }
        }
    }
}
