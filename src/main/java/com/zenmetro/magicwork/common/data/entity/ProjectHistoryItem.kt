/*
 * Data class of nine optional strings, all defaulting to null, so named arguments can set any
 * subset.
 */
package com.zenmetro.magicwork.common.data.entity

data class ProjectHistoryItem (
    val teamId: String ? =null,
    val teamCode: String ? =null,
    val teamName: String ? =null,
    val realName: String ? =null,
    val nickName: String ? =null,
    val phone: String ? =null,
    val recordAmount: String ? =null,
    val advanceAmount: String ? =null,
    val waitClose: String ? =null,
        )
