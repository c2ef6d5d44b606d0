package com.zenmetro.magicwork.common.data.entity

/**
 * Des:查询红包
 */
data class RedPkgInfo(val showStatus:Boolean?, val activityId:String?)
