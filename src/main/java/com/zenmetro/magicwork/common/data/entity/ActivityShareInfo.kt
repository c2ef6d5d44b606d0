/*
 * Immutable share content with its invite code and target url; every field is a non-null private
 * string, so reading goes through the getters, and equality compares all six.
 */
package com.zenmetro.magicwork.common.data.entity

/**
 * 分享信息
 */
data class ActivityShareInfo(
        private val apiId:String,
        private val content:String,
        private val icon:String,
        private val inviteCode:String,
        private val title:String,
        private val url:String
){
    fun getApiId():String {
        return this.apiId
    }

    fun getContent():String {
        return this.content
    }

    fun getIcon():String {
        return this.icon
    }

    fun getInviteCode():String {
        return this.inviteCode
    }

    fun getTitle():String {
        return this.title
    }

    fun getUrl():String {
        return this.url
    }
}
