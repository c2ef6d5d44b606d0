package com.zenmetro.magicwork.common.data.entity

/**
 * 订单消息：type 为消息类型，rId 为关联的订单 id，date 为毫秒
 */
data class MessageOrder(
    val id: String?,
    val type: String?,
    val rId: String?,
    val title: String?,
    val content: String?,
    val date: Long
)
