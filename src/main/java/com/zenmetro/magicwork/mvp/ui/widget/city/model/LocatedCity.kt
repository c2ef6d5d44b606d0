package com.zenmetro.magicwork.mvp.ui.widget.city.model

/**
 * 当前所在（定位到）的城市，选择城市时排在最前
 */
class LocatedCity(name: String?, code: String?) : City(name, code)
