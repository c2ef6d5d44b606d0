/*
 * Immutable entry with all-nullable fields, the element type of WithdrawDetail's list.
 */
package com.zenmetro.magicwork.common.data.entity

data class WithdrawItem(val pName: String?, val pgName: String?, val amount: Double?, val orderCode: String?)
