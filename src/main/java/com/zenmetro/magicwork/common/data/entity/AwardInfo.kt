/*
 * Three nullable Float values, each null unless passed to the constructor.
 */
package com.zenmetro.magicwork.common.data.entity

data class AwardInfo (
        val addWorkTypeWorker:Float? = null,
        val authWorker:Float? = null,
        val rejestWorker:Float? = null
)
