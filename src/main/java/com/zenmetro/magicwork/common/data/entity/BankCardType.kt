package com.zenmetro.magicwork.common.data.entity

/**
 * 发卡银行：id、名称 name 和图标 pic
 */
data class BankCardType(
        val id: String? = null,
        val name: String? = null,
        val pic: String? = null
)
