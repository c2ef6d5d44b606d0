package com.zenmetro.magicwork.common.data.entity

/**
 * Description:关联项目
 */

data class RelatedProjectItem(
        val teamName: String? = null,
        val totalSalary: String? = null,
        val workDays: String? = null,
        val teamId: String? = null,
        val projectAddress: String? = null,
        val teamCode: String? = null,
        val projectName: String? = null,
        val workType: String? = null,
        val projectId: String? = null
)
