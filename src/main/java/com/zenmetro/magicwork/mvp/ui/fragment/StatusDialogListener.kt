/*
 * A dialog callback whose left button opens the "/user/myWorkType" route through ARouter and whose
 * right button does nothing.
 */
package com.zenmetro.magicwork.mvp.ui.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.zenmetro.magicwork.common.utils.DialogUtil

class StatusDialogListener internal constructor(): DialogUtil.ClickDialog{
    override fun left() {
        ARouter.getInstance().build("/user/myWorkType").navigation()
    }

    override fun right() {}
}
