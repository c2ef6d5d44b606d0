package com.zenmetro.magicwork.common.data.entity

import java.util.ArrayList

/**
 * All properties default to null, so no argument is required.
 */
class WorkInfoItem(//工作详细要全
    val certificatesPath:ArrayList<Path>?=null,//工作凭证
    val usersWorkTypeId:String?=null,//工种id
    val workAge:String?=null,//工龄
    val starLevel:String?=null,//星级
    val workName:String?=null,//工种
    val certificatesType:String?=null//证件类型
)
