/*
 * Only isChecked is mutable and starts false; equality and hashCode include it.
 */
package com.zenmetro.magicwork.common.data.entity

data class WithdrawItemInfo(val id: String, val date: Long, val amount: Double, var isChecked: Boolean = false,
                       val name: String)
