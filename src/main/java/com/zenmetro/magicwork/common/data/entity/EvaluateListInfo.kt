package com.zenmetro.magicwork.common.data.entity

/**
 * 工人收到的一条评价（evaluateHistory/getUsersEvaluated）：score 为 0-100 的整数字符串，tags 为评价标签
 */
data class EvaluateListInfo(
        val userName: String?,
        val headPic: String?,
        val date: String?,
        val score: String?,
        val tags: List<String>?)
