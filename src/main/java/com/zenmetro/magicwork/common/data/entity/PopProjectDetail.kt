/*
 * Mutable holder for one project row, built empty and then filled property by property. Every
 * field is a nullable string starting at null, except isSelected, which starts false. A second
 * group of fields below serves the map panel row.
 */
package com.zenmetro.magicwork.common.data.entity

class PopProjectDetail {
    var isSelected:Boolean=false
    var projectName:String?=null
    var pgName:String?=null
    var address:String?=null
    var pcd:String?=null
    var wtName:String?=null
    /**
     * Wages, hours, distances and people counts are kept as strings, so any arithmetic needs
     * parsing and a null check first.
     */
    var dayWages:String?=null
    var pgId:String?=null
    var pName:String?=null
    var juli:String?=null
    var hours:String?=null
    var peopleCount:String?=null
    var peopleCounta:String?=null
    var pType:String?=null
    /**
     * Declared val, so Kotlin code can read this property but never assign it after construction.
     */
    val welfareLabel:String?=null

    var beginDate:String?=null

    var endDate:String?=null
    var pgaStatus:String?=null
    var appStatus:String?=null

    var createTime:String?=null

    var pgType:String?=null
    var pgjId:String?=null

    var pgaId:String?=null
    // fields of the map panel row (item_map_project)
    var name:String?=null//小组名称
    var workTypeName:String?=null
    var startTime:String?=null
    var endTime:String?=null
    var distance:String?=null
    var wagesH:String?=null//日薪
    var joinPersonNum:String?=null
    var needPersonNum:String?=null


}
