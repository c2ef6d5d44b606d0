/*
 * Immutable activity rules, banner and date range, readable only through the getters below because
 * the fields are private.
 */
package com.zenmetro.magicwork.common.data.entity

/**
 * 分享规则
 */
data class Activity(
        private val actiRuleInf:String,
        private val banner:String,
        private val beginDate:String,
        private val endDate:String
){
    fun getActiRuleInf():String {
        return this.actiRuleInf
    }

    fun getBanner():String {
        return this.banner
    }

    /**
     * Returned exactly as stored, with no date parsing.
     */
    fun getBeginDate():String {
        return this.beginDate
    }

    fun getEndDate():String {
        return this.endDate
    }
}
