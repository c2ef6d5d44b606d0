/*
 * Holds one person's record for a clock date as a plain value type: identity, bank and project
 * details, morning and afternoon clock times with their flags, the pro clock times, and pay and
 * overtime figures.
 */
package com.zenmetro.magicwork.common.data.entity

/**
 * Every field is a nullable String, so times, amounts, ratios and flags are not parsed here and
 * any may be null. Code that does arithmetic or comparisons must convert them first. As a data
 * class, equality and copy() use all the fields.
 */
data class ReportFormItem(
    val id:String?,
    val userId:String?,
    val avatarUrl:String?,
    val nickName:String?,
    val realName:String?,
    val remarkName:String?,
    val teamId:String?,
    val phone:String?,
    val cardNo:String?,
    val bankNo:String?,
    val bankName:String?,
    val projectId:String?,
    val projectName:String?,
    val clockDate:String?,
    val amStartClockTime:String?,
    val amStartClockFlag:String?,
    val amEndClockTime:String?,
    val amEndClockFlag:String?,
    val pmStartClockTime:String?,
    val pmStartClockFlag:String?,
    val pmEndClockTime:String?,
    val pmEndClockFlag:String?,
    val preDiem:String?,
    val daySalary:String?,
    val overtimeCountWay:String?,
    val overtimeRatio:String?,
    val overtimeHour:String?,
    val overtimeSalary:String?,
    val remark:String?,
    val proAmStartClockTime:String?,
    val proAmEndClockTime:String?,
    val proPmStartClockTime:String?,
    val proPmEndClockTime:String?,
    val clockType:String?,
    val isClock:String?,
    val isOvertime:String?,
    val workDay:String?,
    val overtimeDays:String?
)
