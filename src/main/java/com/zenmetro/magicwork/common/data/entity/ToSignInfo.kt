package com.zenmetro.magicwork.common.data.entity

/**
 * 签约信息
 */
data class ToSignInfo(
    val companyName: String,
    val date: String,
    val day: String,
    val dayU: String,
    val idCard: String,
    val mouth: String,
    val mouthU: String,
    val orderCode: String,
    val sex: String,
    val userName: String,
    val year: String,
    var isShowBtn: String,
    val yearU: String
)
