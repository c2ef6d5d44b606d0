package com.zenmetro.magicwork.common.data.entity

/**
 * currentStatus is the only var and can change after creation.
 */
data class CompanyInviteInfo(
    val id: String?,//公司人员关联编号
    val name:String?,//公司名称
    val type:String?,//公司类型
    val comType:String?,//公司类型
    val date:Long?,//邀请时间
    var currentStatus:Int?//状态管理
)
