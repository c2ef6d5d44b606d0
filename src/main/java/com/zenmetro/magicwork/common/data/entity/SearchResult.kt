package com.zenmetro.magicwork.common.data.entity

/**
 * 搜索到的工人或公司：isCom 2 为已在其他公司项目中，isJoin 0 为未加入本项目，status 0 为未邀请也未申请
 */
data class SearchResult(
    val id: String?,
    val pgjId: String?,
    val name: String?,
    val pic: String?,
    val wtName: String?,
    val score: Int,
    val isCom: Int,
    val isJoin: Int,
    var status: Int
)
