/*
 * Mutable income record; each property is a nullable var starting at null, and as a plain class it
 * compares by identity.
 */
package com.zenmetro.magicwork.common.data.entity

class IncomeDetail {
    /**
     * 剩下的参数
     */
    var type: Int? = null
    var name: String? = null
    var orderCode: String? = null
    /**
     * amount, dayWages and wages are separate Double fields, and nothing here keeps them in step.
     */
    var amount: Double? = null
    var date: String? = null
    var reamrk: String? = null

    var companyName: String? = null
    var settlementCycle: String? = null
    var createTime: Long? = null
    var usersCompanyName: String? = null

    var projectGroupType: Int? = null


    /**
     * These work-time fields are plain Strings, so their format is whatever the code that fills
     * them writes.
     */
    var workTime: String? = null
    var workHours: String? = null
    var jobDate: String? = null
    var dayWages: Double? = null

    //接单
    var upDate: Long? = null
    //确认接单
    var confirmUpDate: Long? = null
    //下班时间
    var downDate: Long? = null
    var comName: String? = null
    var pName: String? = null
    var wd: String? = null
    var remark: String? = null
    var workDate: String? = null

    /**
     * 他没有这个玩意可以空
     */
    var jobWd : String? = null
    /**
     * timeStar and timeEnd are Strings, while upDate and downDate above are Long.
     */
    var timeStar : String? = null
    var timeEnd : String? = null
    var postponeTime: String? = null
    var status: String? = null
    var pronectName : String? = null
    var wages: Double? =null
    var remork : String? = null

}
