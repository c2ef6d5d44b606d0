/*
 * A map touch listener whose handler is empty, so each touch event it receives is dropped.
 */
package com.zenmetro.magicwork.mvp.ui.fragment

import android.view.MotionEvent
import com.amap.api.maps.AMap

private object MapTouchIgnorer : AMap.OnMapTouchListener {

  override fun onTouch(event: MotionEvent?) {}
}
