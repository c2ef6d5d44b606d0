/*
 * Carries reward rules and amounts, and every field defaults to null.
 */
package com.zenmetro.magicwork.common.data.entity

/**
 * Only type is a var, so it alone can be reassigned after construction.
 */
data class RewardInfo (

        val dayNumber: Int? = null,
        val moneyRule: String? = null,
        val numberRule: String? = null,
        val rewardAmount: Double? = null,
        val totalRewardAmount: Double? = null,
        var type: Int?=null,
        val withdrawalAmount :Double? = null
)
