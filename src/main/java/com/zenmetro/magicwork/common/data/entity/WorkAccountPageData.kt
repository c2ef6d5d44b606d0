package com.zenmetro.magicwork.common.data.entity

import java.util.ArrayList

/**
 * 工作记帐-薪酬(分页列表)
 */
data class WorkAccountPageData(
    val data:ArrayList<WorkAccountItem>?
)
