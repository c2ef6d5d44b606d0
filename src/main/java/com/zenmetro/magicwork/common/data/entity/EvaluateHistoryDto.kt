/*
 * Holds one evaluation history entry; all thirteen fields are nullable and default to null, so any
 * subset can be passed by name.
 */
package com.zenmetro.magicwork.common.data.entity

data class EvaluateHistoryDto(
    val createTime: Long? = null,
    val id: String? = null,
    val isComment: Int ? = null,
    val pic: String? = null,
    val relationId: Int? = null,
    val role: String? = null,
    val score: Int? = null,
    val tagNameList: List<String> ?= null,
    val timeLimitBegin: Long? = null,
    val timeLimitEnd: Long? = null,
    val userId: String? = null,
    val workTypeName: String? = null,
    val workmenName: String? = null
)
