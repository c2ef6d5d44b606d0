package com.zenmetro.magicwork.common.data.entity

/**
 * 系统消息，createTime 为毫秒
 */
data class MessageSystem(val id: String?, val title: String?, val content: String?, val createTime: Long)
