/*
 * Evaluation summary; its seven nullable fields have no defaults and must all be passed.
 */
package com.zenmetro.magicwork.common.data.entity

data class EvaluateInfo (
    val path: String?,
    val name: String?,
    val workName: String?,
    val score: Int?,
    val status: Int?,
    val createTiem: Long? ,
    val tags: String?
)
