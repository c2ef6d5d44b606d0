package com.zenmetro.magicwork.common.data.entity

import java.io.Serializable

/**
 * Des:本项目推送考勤
 */
data class PushProjectInfo(val projectId:String?,
                           val teamId:String?,
                           val usersId:String?,
                           val teamName:String?,
                           val projectName:String?,
                           val amStartClockTime:String?,
                           val amEndClockTime:String?,
                           val pmStartClockTime:String?,
                           val pmEndClockTime:String?,
                           val projectLocation:String?,
                           val workType:String?,
                           val time:String?,
                           val clockType:String?,
                           val nowProjectName:String?) :Serializable
