package com.zenmetro.magicwork.common.data.entity

/**
 * 活动
 */
data class ToActivityInfo(
    val name: String,
    val path: String,
    val remark: String,
    val id: String,
    val type: String,
    val status: String
)
