package com.zenmetro.magicwork.common.data.entity

import java.io.Serializable

/**
 * 打卡项目信息
 */
data class ClockProjectInfo(
    val clockType: String?=null,
    var workerStatus: String?=null,
    val clockStage: String?=null,
    val clockRecord: ArrayList<ClockRecord>?=null,
    val clockLimitTime: String?=null,
    val clockFlag: String?=null,
    val projectId: String?=null,
    val projectName: String?=null,
    val teamCode: String?=null,
    val teamName: String?=null,
    val projectLongitude: Double?=null,
    val projectLatitude: Double?=null,
    val clockRange: String?=null,
    val amStartClockTime: String?=null,
    val amEndClockTime: String?=null,
    val pmStartClockTime: String?=null,
    val pmEndClockTime: String?=null,
    val projectLocation: String?=null
): Serializable
