package com.zenmetro.magicwork.common.data.entity

/**
 * Every field, amounts and day counts included, is a nullable String, so callers must null-check
 * and parse it before any arithmetic.
 */
data class WorkAccountItem(//我的工记帐-薪酬
    val teamName:String?,//所属团队
    val preDiem:String?,//补助
    val salaryCount:String?,//上个月累计
    val remarkName:String?,//发薪企业
    val overtimeDays:String?,//上个月加班
    val normalSalaryOfThisMonth:String?,//本月薪酬
    val overtimeSalaryOfThisMonth:String?,//本月加班薪酬
    val overtimeDaysOfThisMonth:String?,//本月加班
    val avatarUrl:String?,
    val nickName:String?,//发薪企业
    val teamCode:String?,//团队代号
    val workDayOfThisMonth:String?,//本月工作日
    val workDay:String?,//上个月工作日
    val userId:String?,//发薪人用户Id
    val monthSalary:String?,
    val phone:String?,//发薪人电话号
    val teamId:String?,//所属团队
    val projectId:String?,//所属项目
    val thisMonthSalary:String?//本月累计薪酬收入
)
