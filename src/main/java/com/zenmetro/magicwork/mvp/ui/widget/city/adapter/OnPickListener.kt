/*
 * Implementations receive the tapped row's index with its City, which may be null, and a separate
 * onLocate request.
 */
package com.zenmetro.magicwork.mvp.ui.widget.city.adapter

import com.zenmetro.magicwork.mvp.ui.widget.city.model.City

/**
 * 选择城市的回调：选中第 position 项的城市，或要求重新定位
 */
interface OnPickListener {
    fun onPick(position: Int, data: City?)

    fun onLocate()
}
