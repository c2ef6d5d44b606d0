/*
 * A no-argument callback that does nothing when it is invoked.
 */
package com.zenmetro.magicwork.mvp.ui.fragment

private object ChangeWageNoopAction : () -> Unit {

  override fun invoke() {}
}
