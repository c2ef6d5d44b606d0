package com.zenmetro.magicwork.common.data.entity

import java.io.Serializable

/**
 *          wtName 岗位     dayWages 每天工资
 *          已招 peopleCounta   要招 peopleCount  projectName
 *   招聘列表
 */
data class RecruitList(val wtName: String, val  pgjId: String,
                       val peopleCount: String, val peopleCounta: String,
                       val projectName: String, val pgId: String, val dayWages: String):Serializable
