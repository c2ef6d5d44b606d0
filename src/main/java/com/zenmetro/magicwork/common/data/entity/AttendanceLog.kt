package com.zenmetro.magicwork.common.data.entity

/**
 * 一个工人一天的上下工时间（毫秒，未打卡为空）
 */
data class AttendanceLog(
    val name: String?,
    val pic: String?,
    val wtName: String?,
    val score: Int,
    val upDate: Long?,
    val downDate: Long?
)
