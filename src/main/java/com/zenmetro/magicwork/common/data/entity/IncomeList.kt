package com.zenmetro.magicwork.common.data.entity

/**
 * 收支明细的一行：type 1 劳务收入、3 提现（status 0、5 成功、6 失败，其余提现中），其余待结算；
 * 待收款行另有工资 wages、日薪 dayWages、打卡 workDate 和工时 workTime
 */
data class IncomeList(
        val id: String? = null,
        val type: Int? = null,
        val status: Int? = null,
        val amount: String? = null,
        val date: String? = null,
        val wages: String? = null,
        val dayWages: Double? = null,
        val workDate: String? = null,
        val workTime: String? = null
)
