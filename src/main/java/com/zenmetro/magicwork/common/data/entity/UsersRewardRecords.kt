package com.zenmetro.magicwork.common.data.entity

/**
 * 一条奖励记录：type 1 奖励、2 提现；status 0 未提现、1-4 审核中、5 提现成功、6 提现失败、7 拒绝提现、8 违约清零
 */
data class UsersRewardRecords(
        val id: String? = null,
        val type: Int? = null,
        val status: Int? = null,
        val amount: Double? = null,
        val style: String? = null,
        val createTime: Long? = null,
        val withdrawalTime: String? = null,
        val cashAccount: String? = null,
        val orderCode: String? = null,
        val remark: String? = null
)
