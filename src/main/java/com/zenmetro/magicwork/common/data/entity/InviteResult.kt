package com.zenmetro.magicwork.common.data.entity

/**
 * 邀请好友的信息（friend/getFriendMessage/forMy）：invitationPeopleMobile 为绑定的邀请人手机号（为空则未绑定），
 * myInvitationCount 已邀请人数，myIntegral 获得的积分，myMobile 我的手机号（即邀请码），
 * icon/title/content/url 为分享的图标、标题、内容和链接
 */
data class InviteResult(
        val invitationPeopleMobile: String?,
        val myInvitationCount: String?,
        val myIntegral: String?,
        val myMobile: String?,
        val icon: String?,
        val title: String?,
        val content: String?,
        val url: String?)
