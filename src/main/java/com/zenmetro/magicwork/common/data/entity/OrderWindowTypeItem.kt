package com.zenmetro.magicwork.common.data.entity

/**
 * 订单弹窗里的一个工种
 */
class OrderWindowTypeItem(
    var isSelected: Boolean = false,
    var jobName: String? = null,
    var dayWages: String? = null,
    var schedule: String? = null
)
