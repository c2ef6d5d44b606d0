package com.zenmetro.magicwork.common.data.entity

/**
 * 邀请工人时可选的订单（projectGroup/comPGJList/forMy）。日期为 yyyyMMdd，时间为 Hmm；
 * appStatus 1 可邀请，2 已申请，3 已邀请；status 1 待开工，2 开工中，3 已完成
 */
class SelectOrder {
    var id: String? = null
    var pgName: String? = null
    var pName: String? = null
    var beginDate: String? = null
    var endDate: String? = null
    var day: String? = null
    var beginTime: String? = null
    var endTime: String? = null
    var appStatus: Int = 0
    var status: Int = 0
}
