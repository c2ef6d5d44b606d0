package com.zenmetro.magicwork.common.data.entity

/**
 * 绑定的提现银行卡：id、卡号 account、开户行名称 name 和图标 pic
 */
data class BankCard(
        val id: String? = null,
        val account: String? = null,
        val name: String? = null,
        val pic: String? = null
)
