package com.zenmetro.magicwork.common.data.entity

/**
 * 我的账本：余额 amount、积分 integral、奖励 rewardAmount、待收款 notAmount（金额为 "0.00" 形式的文字），
 * 本月免费提现次数 count 和本月提现状态 monthCount
 */
data class MyWallet(
        val amount: String? = null,
        val integral: String? = null,
        val rewardAmount: String? = null,
        val notAmount: String? = null,
        val count: String? = null,
        val monthCount: String? = null
)
