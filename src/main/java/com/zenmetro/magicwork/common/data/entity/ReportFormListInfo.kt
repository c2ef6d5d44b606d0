package com.zenmetro.magicwork.common.data.entity

/*
 * Properties:
 *    clockCount 本月出勤天数
 *    lateCount  累计迟到次数
 *    leaveEarlyCount  累计早退次数
 *    monthSalary   本月收入金额 元
 *    pageData   分页数据
 */
data class ReportFormListInfo(
        val clockCount: String?,
        val lateCount: String?,
        val leaveEarlyCount: String?,
        val monthSalary: String?,
        val pageData: ReportFormPageData?

)
