package com.zenmetro.magicwork.common.data.entity

/**
 * 团队成员
 */
data class TeamWorkerInfoItem(
    val pic: String? = null,
    val mobile: String? = null,
    val name: String? = null,
    val score: Int? = null,
    val wtList: String? = null,
    val imId:String? = null,
    var isChecked: Boolean = false,
    var seeMore: Boolean = false,
    var hadInvite: Boolean = false,
    val id:String? = null
)
