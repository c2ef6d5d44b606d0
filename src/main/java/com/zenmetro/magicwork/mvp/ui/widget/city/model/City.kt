package com.zenmetro.magicwork.mvp.ui.widget.city.model

/**
 * 城市：名称和行政区划代码
 */
open class City(val name: String?, val code: String?)
