/*
 * Carries a company's profile data. All fields but score are nullable with null defaults, so
 * constructing one needs only score.
 */
package com.zenmetro.magicwork.common.data.entity

data class CompanyInfoDto(
    val commentCount: String? = null,
    val companyIntroduction: String? = null,
    val companyName: String? = null,
    val companySkills: ArrayList<String>? = null,
    val id: String? = null,
    val issuedOrdersCount: String? = null,
    val picturePath: String? = null,
    val score: Int,
    val status: String? = null,
    val sysTagsDtoList: List<SysTagsDto>? = null,
    val tags: String? = null,
    val workersCount: String? = null
)
