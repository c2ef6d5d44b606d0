/*
 * A view callback that ignores the view it receives and does nothing.
 */
package com.zenmetro.magicwork.mvp.ui.fragment

import android.view.View

private object ViewClickIgnorer : (View) -> Unit {

  override fun invoke(it: View) {}
}
