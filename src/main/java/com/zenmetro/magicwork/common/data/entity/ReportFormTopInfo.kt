/*
 * Holds a team's identity, its project list, and one user's names, phone and preDiem.
 */
package com.zenmetro.magicwork.common.data.entity

import java.util.ArrayList

/**
 * All fields are nullable, so a missing projectList arrives as null, not empty.
 */
data class ReportFormTopInfo(
        val teamCode: String?,
        val teamName: String?,
        val teamId: String?,
        val projectList: ArrayList<ProjectList>?,
        val nickName: String?,
        val realName: String?,
        val userId: String?,
        val phone: String?,
        val preDiem: String?
)
