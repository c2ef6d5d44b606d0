/*
 * Answers an invite with "2" through the presenter of the fragment held by outer. It runs only
 * after the login check passes, and unlike the status action it does no auth check.
 */
package com.zenmetro.magicwork.mvp.ui.fragment

import com.zenmetro.magicwork.anko.checkLoginStatus
import com.zenmetro.magicwork.common.data.entity.PopProjectDetail

class ProjectOrderInviteAction(private val outer: ProjectOrderConvert,
                               private val item: PopProjectDetail) : () -> Unit {
    override fun invoke() {
        if (!checkLoginStatus(outer.fragment.activity!!)) {
            return
        }
        outer.fragment.mPresenter?.joinInviterAuth(item.pgaId, "2")
    }
}
