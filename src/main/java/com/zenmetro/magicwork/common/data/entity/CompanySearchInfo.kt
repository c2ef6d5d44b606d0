/*
 * Company search result; only path, name and id have defaults.
 */
package com.zenmetro.magicwork.common.data.entity

data class CompanySearchInfo(
    val path: String? = null,
    val name: String? = null,
    val status: Int,
    val score: Int?,
    val type: Int,
    val id: String? = null
)
