/*
 * One worker row that both attendance tabs use; which fields are filled depends on the tab.
 */
package com.zenmetro.magicwork.common.data.entity

/**
 * 考勤管理的一个工人：未上工页（status "0" 未申请，date 为申请上工时间，beginTime 为项目上工时间 HHmm，
 * selectTime 为管理者选的上工时间）和已上工页（date 为上工时间，time 为试工剩余毫秒）
 */
data class AttendanceItem(
    val userId: String? = null,
    val name: String? = null,
    val mobile: String? = null,
    val userPic: String? = null,
    val wtName: String? = null,
    val status: String? = null,
    val date: String? = null,
    val beginTime: String? = null,
    val time: Long? = null
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var selectTime: String? = null
}
