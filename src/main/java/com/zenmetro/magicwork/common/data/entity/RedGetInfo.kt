package com.zenmetro.magicwork.common.data.entity

/**
 * Des:获取红包
 */
data class RedGetInfo(val result:Boolean?, val amount:String?, val returnMsg:String?)
