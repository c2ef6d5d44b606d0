/*
 * Holds one evaluation record; every field is nullable and defaults to null.
 */
package com.zenmetro.magicwork.common.data.entity

data class EvaDeail(
    val path: String? = null,
    val score: Int? = null,
    val tags: String? = null,
    val companyName: String? = null,
    val createTime: Long? = null
)
