package com.zenmetro.magicwork.common.data.entity

/**
 * 项目组内待评价的人：userType 为被评价方类型（"1" 公司），type "1" 待评价、"2" 已评价（tags 为已评的标签，逗号分隔）
 */
data class EvaluateList(
    val memberId: String?,
    val usersId: String?,
    val name: String?,
    val workName: String?,
    val path: String?,
    val userType: String?,
    val type: String?,
    val tags: String?
)
