/*
 * Immutable, nullable record of an order's project, schedule, location, contact details and
 * related lists of workers, pictures and recruitment entries.
 */
package com.zenmetro.magicwork.common.data.entity

import java.io.Serializable

/**
 * Serializable lets Java serialization pass it whole, but that fails unless Jober, Pics and
 * RecruitList are serializable when their lists are non-null; dates are Long values while
 * coordinates stay Strings.
 */
data class OrderDetail(
    val projectName: String?,
    val orderCode: String?,
    val workCount: String?,
    val workCountA: String?,
    val beginDate: Long?,
    val endDate: Long?,
    val createTime: Long?,
    val welfareLabel: String?,
    val projectGroupName: String?,
    val projectGroupId: String?,
    val projectLocation: String?,
    val projectLongitude: String?,
    val projectLatitude: String?,
    val describe: String?,
    val projectId: String?,
    val projectStatus: String?,
    val pgmId: String?,
    val projectCode: String?,
    val companyName: String?,
    val responsibleMan: String?,
    val responsiblePhone: String?,
    val auxiliaryDtoList: ArrayList<Jober>?,
    val projectPathMap: ArrayList<Pics>?,
    val indeterminateList: ArrayList<RecruitList>?,
    val evaluteType: String?,
    val status: String?,
    val pgAppId: String?
) : Serializable
