/*
 * Holds one message record in which every field is nullable; date and createTime are Long, while
 * isRead and type are Int.
 */
package com.zenmetro.magicwork.common.data.entity

data class MsgItemInvite(
        val id: String?,
        val usersId: String?,
        val parentType: String?,
        val title: String?,
        val content: String?,
        val date: Long?,
        val createTime: Long?,
        val primaryId: String?,
        val rId: String?,
        val pgId: String?,
        val isRead: Int?,
        val type: Int?
        )
