/*
 * Wraps one page of SettlementRecordMain groups, with the paging fields and hasNext kept as
 * nullable strings.
 */
package com.zenmetro.magicwork.common.data.entity

data class SettlementRecordInfo(
    val data: ArrayList<SettlementRecordMain>? = null,
    val pageNo: String? = null,
    val pageSize: String? = null,
    val totalPages: String? = null,
    val hasNext: String? = null
)
