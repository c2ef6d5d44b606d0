/*
 * Read-only value holder for a withdrawal record with nested WithdrawItem entries.
 */
package com.zenmetro.magicwork.common.data.entity

import java.util.ArrayList

/**
 * No defaults, so every field must be passed, even as null.
 */
data class WithdrawDetail(
    val serviceCharge: Double?,
    val taxCharge: Double?,
    val amount: Double?,
    val amounta: Double?,
    val orderCode: String?,
    val date: Long?,
    val status: String?,
    val name: String?,
    val bank: String?,
    val reason: String?,
    val list: ArrayList<WithdrawItem>?
)
