package com.zenmetro.magicwork.common.data.entity

import java.io.Serializable

/**
 * 打卡记录
 */
data class ClockRecord(
    val projectId: String?=null,
    val userId: String?=null,
    val clockTimeStage: String?=null,
    val clockTime: String?=null,
    val projectLongitude: String?=null,
    val projectLatitude: String?=null,
    /**打卡验证标志*/
    val clockFlag: String?=null,
    /**日工资*/
    val daySalary: String?=null
): Serializable
