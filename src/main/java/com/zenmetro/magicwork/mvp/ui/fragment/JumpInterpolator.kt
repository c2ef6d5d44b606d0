/*
 * An animation interpolator that rises from 0 at input 0 to 0.5 at input 0.5, then falls back to 0
 * at input 1.
 */
package com.zenmetro.magicwork.mvp.ui.fragment

import android.view.animation.Interpolator

private object JumpInterpolator : Interpolator {

  // 前半段抛物线升至 0.5，后半段沿圆弧回落到 0
  override fun getInterpolation(input: Float): Float {
    // Worked value for the second branch: input 0.75 gives 0.5 - sqrt(0.25 * 0.75), which is about
    // 0.067.
    return if (input.toDouble() <= 0.5)
      (0.5f - 2 * (0.5 - input) * (0.5 - input)).toFloat()
    else
      (0.5f - Math.sqrt(((input - 0.5f) * (1.5f - input)).toDouble()))
        .toFloat()
  }
}
