package com.zenmetro.magicwork.common.data.entity

/**
 * Values are nullable Floats defaulting to null, so a missing value differs from zero.
 */
data class AwardInfo (
        private val addWorkTypeWorker:Float? = null,
        private val authWorker:Float? = null,
        private val rejestWorker:Float? = null
){
    fun getAddWorkTypeWorker():Float?  {
        return this.addWorkTypeWorker
    }

    fun getAuthWorker():Float?  {
        return this.authWorker
    }

    fun getRejestWorker():Float?  {
        return this.rejestWorker
    }
}
