/*
 * Carries a list of project history items with paging values, each one optional and held as text.
 */
package com.zenmetro.magicwork.common.data.entity

import java.util.ArrayList

/**
 * All parameters default to null.
 */
class ProjectHistoryListInfo(
    val data: ArrayList<ProjectHistoryItem>? = null,
    val dataTotal: String? = null,
    val pageNo: String? = null,
    val pageSize: String? = null,
    val totalPages: String? = null,
    val currentTotal: String? = null,
    val first: String? = null,
    val last: String? = null,
    val previous: String? = null,
    val next: String? = null,
    val empty: String? = null
)
