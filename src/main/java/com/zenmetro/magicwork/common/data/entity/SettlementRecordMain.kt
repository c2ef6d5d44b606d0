/*
 * Groups a list of SettlementRecordItem entries under one date, with totalSettlement and dataTotal
 * kept as nullable strings.
 */
package com.zenmetro.magicwork.common.data.entity

data class SettlementRecordMain(
    val date: String? = null,
    val totalSettlement: String? = null,
    val settlementRecordList: ArrayList<SettlementRecordItem>? = null,
    val dataTotal: String? = null
)
