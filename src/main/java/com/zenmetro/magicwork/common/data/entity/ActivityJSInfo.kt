/*
 * Immutable session id, sole id and share code for a share link; the fields are private, so
 * callers use the getters.
 */
package com.zenmetro.magicwork.common.data.entity

/**
 * 分享链接
 */
data class ActivityJSInfo(
        private val jsessionid : String,
        private val soleId : String,
        private val shareCode : String
){
    fun getJsessionid():String {
        return this.jsessionid
    }

    fun getSoleId():String {
        return this.soleId
    }

    fun getShareCode():String {
        return this.shareCode
    }
}
