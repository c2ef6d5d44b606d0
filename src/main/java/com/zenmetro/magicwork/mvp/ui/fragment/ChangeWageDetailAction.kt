/*
 * Opens the "/order/change_wage_detail" route through ARouter and passes the stored id as the "id"
 * string extra.
 */
package com.zenmetro.magicwork.mvp.ui.fragment

import com.alibaba.android.arouter.launcher.ARouter

private class ChangeWageDetailAction (private val id: String) : () -> Unit {

  override fun invoke() {
    ARouter.getInstance().build("/order/change_wage_detail").withString("id", id).navigation()
  }
}
