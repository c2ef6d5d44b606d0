package com.zenmetro.magicwork.common.data.entity

/**
 * 提现页信息：持卡人 name、开户行 bName、卡号 account、可提现金额 amount，本月累计提现 aamount 和已缴个税 taxAmount
 */
data class WithdrawInfo(
        val name: String? = null,
        val bName: String? = null,
        val account: String? = null,
        val amount: String? = null,
        val aamount: Double? = null,
        val taxAmount: Double? = null
)
