package com.zenmetro.magicwork.common.data.entity

/**
 * 评价页头部：被评价的公司或工人
 */
data class GoToComment(
    val userId: String?,
    val memberId: String?,
    val name: String?,
    val workName: String?,
    val path: String?
)
