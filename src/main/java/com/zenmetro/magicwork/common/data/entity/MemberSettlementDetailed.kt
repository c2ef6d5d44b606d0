package com.zenmetro.magicwork.common.data.entity

/**会员结算明细
 */
data class MemberSettlementDetailed(
    val wd: String?,
    val dayWages: Double?,
    val date: String?,
    val status: Int?,
    val id: String?,
    val wages:Double?,
    val wt:Double?
)
