package com.zenmetro.magicwork.common.data.entity

/**
 * 求职范围的一档（sysArea/getWorkmanRagenList）：key 提交用，value 显示用
 */
class DistanceType(var key: String? = null, var value: String? = null)
