package com.zenmetro.magicwork.common.data.entity

import java.util.ArrayList

/**
 * 活动详情
 */
data class ToActivityDetails(
    val picPath:String,
    val activity:Activity,
    val top:String,
    val total:String,
    val companyName: String,
    val rankingList:ArrayList<RankingList>?
)
