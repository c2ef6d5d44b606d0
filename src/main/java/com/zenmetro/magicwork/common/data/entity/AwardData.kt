/*
 * Reward amounts plus per-user reward records; every field defaults to null, so an instance can be
 * built with no arguments and any getter may return null.
 */
package com.zenmetro.magicwork.common.data.entity

import java.util.ArrayList

data class AwardData (
        private val confineAmount:Double? = null,
        private val rewardAmount:Double? = null,
        private val totalRewardAmount:Double? = null,
        private val usersRewardRecordsList:ArrayList<UsersRewardRecords>? = null
){
    fun getConfineAmount():Double?  {
        return this.confineAmount
    }

    fun getRewardAmount():Double?  {
        return this.rewardAmount
    }

    fun getTotalRewardAmount():Double?  {
        return this.totalRewardAmount
    }

    /**
     * Returns the stored list reference itself, so changes made through it are seen by this
     * object.
     */
    fun getUsersRewardRecordsList():ArrayList<UsersRewardRecords>?  {
        return this.usersRewardRecordsList
    }

}
