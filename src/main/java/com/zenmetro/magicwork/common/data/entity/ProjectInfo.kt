package com.zenmetro.magicwork.common.data.entity

/**
 * All 22 fields are nullable, so any may be absent, and data-class equality compares every one.
 */
data class ProjectInfo(
    var pgId: String?,
    var pgjId: String?,
    var pgaId: String?,
    var pName: String?,
    var pgName: String?,
    var beginDate: String?,
    var endDate: String?,
    var dayWages: String?,
    var wtName: String?, //用工类型
    var peopleCount: String?,//项目编制人数
    var peopleCounta: String?,//人员基数
    var pcd: String?,//项目范围省市区
    var address: String?,//详细地址
    var juli: String?,
    var hours: String?,
    var appStatus:String?,
    var pgType:String?,//工种
    var projectName:String?,//项目名称
    var createTime:String?,
    var pType:String?,
    var pgaStatus:String?,
    val welfareLabel:String?//福利标签
)
