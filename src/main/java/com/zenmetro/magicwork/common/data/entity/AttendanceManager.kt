package com.zenmetro.magicwork.common.data.entity

/**
 * 考勤管理页的数据（projectGroup/comPGJobList）：项目组的工人列表
 */
data class AttendanceManager(
    val list: ArrayList<AttendanceItem>? = null
)
