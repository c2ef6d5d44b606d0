/*
 * Carries a nullable list of member settlement details plus two nullable Double income totals.
 */
package com.zenmetro.magicwork.common.data.entity

data class OrderIncomeInfo(
        val list : ArrayList<MemberSettlementDetailed>?,
        /***
         * 自身总收入
         */
        val aAmount: Double?,
        /***
         * 全加入总收入
         */
        val wAmount: Double?
)
