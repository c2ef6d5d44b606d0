/*
 * Holds one settlement record's amounts, companies and creation time as nullable strings. Its
 * date, dataTotal, isFirst and isEmpty fields are var, so callers can set them after construction.
 */
package com.zenmetro.magicwork.common.data.entity

data class SettlementRecordItem(
    var date: String? = null,
    var dataTotal: String? = null,
    var isFirst: Boolean = false,
    var isEmpty: Boolean = false,
    val settlementRecordList: String? = null,
    val settleAmount: String? = null,
    val taxable: String? = null,
    val realReceive: String? = null,
    val labourCompany: String? = null,
    val useWorkerCompanyName: String? = null,
    val createTime: String? = null
)
