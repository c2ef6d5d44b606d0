/*
 * Status button click for a PopProjectDetail. It uses the same branching as the status button in
 * ProjectConvertAction, but takes the yellow flag from its caller instead of computing it.
 */
package com.zenmetro.magicwork.mvp.ui.fragment

import com.zenmetro.magicwork.anko.checkAuth
import com.zenmetro.magicwork.anko.checkLoginStatus
import com.zenmetro.magicwork.common.data.entity.PopProjectDetail

/**
 * styleYellow is fixed at construction, so it reflects the item's state when the action was built.
 */
class ProjectOrderStatusAction(private val outer: ProjectOrderConvert,
                               private val styleYellow: Boolean,
                               private val item: PopProjectDetail) : () -> Unit {
    /**
     * 申请、同意
     */
    override fun invoke() {
        // Leaving after either failed check means no presenter call happens.
        if (!checkLoginStatus(outer.fragment.activity!!)) return
        if (!checkAuth(outer.fragment.activity!!)) return

        // A grey style makes no call. A pType of "3" always applies by job id.
        if (styleYellow) {
            if (item.pType != "3") {
                val pgaStatus = item.pgaStatus
                //未申请
                if (item.pType == "1" && pgaStatus.isNullOrEmpty()) {
                    outer.fragment.mPresenter?.joinApplication(item.pgjId)
                } else {
                    // This branch also catches pType "1" with pgaStatus "0". Status "1" with
                    // appStatus "2" accepts the invite with "1". Anything else makes no call.
                    if (pgaStatus == "0") {
                        outer.fragment.mPresenter?.joinApplication(item.pgjId)
                    } else if (pgaStatus == "1") {
                        if(item.appStatus == "2"){
                            outer.fragment.mPresenter?.joinInviterAuth(item.pgaId,"1")
                        }
                    }
                }
            } else {
                outer.fragment.mPresenter?.joinApplication(item.pgjId)
            }
        }
    }
}
