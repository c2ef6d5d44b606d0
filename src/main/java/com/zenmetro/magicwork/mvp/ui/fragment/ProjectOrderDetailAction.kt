package com.zenmetro.magicwork.mvp.ui.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.zenmetro.magicwork.common.data.entity.PopProjectDetail

/**
 * Opens the order detail route for a PopProjectDetail. It uses the same extras as the row click in
 * ProjectConvertAction: orderStatus "0", the group and job ids, and isWaitByGet 1.
 */
class ProjectOrderDetailAction(private val item: PopProjectDetail) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/order/detail")
                .withString("orderStatus", "0")
                .withString("projectGroupId", item.pgId)
                .withString("jobId", item.pgjId)
                .withInt("isWaitByGet", 1)
                .navigation()
    }
}
