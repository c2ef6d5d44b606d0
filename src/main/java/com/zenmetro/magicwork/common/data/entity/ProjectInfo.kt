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
    val welfareLabel:String?,//福利标签
    // fields of the home list row (item_main_project)
    var name: String? = null,//小组名称
    var labels: String? = null,//项目标签
    var ggLabels: String? = null,//小组标签
    var startTime: String? = null,
    var endTime: String? = null,
    var distance: String? = null,//距离，如 "1.2km"
    var wagesH: String? = null,//日薪
    var ratio: String? = null,//好评率
    var joinPersonNum: String? = null,//已加入人数
    var needPersonNum: String? = null//招聘人数
)
