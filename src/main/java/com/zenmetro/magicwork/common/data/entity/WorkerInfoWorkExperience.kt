package com.zenmetro.magicwork.common.data.entity

/**
 * 工人的一段工作经历（companyWorker/getWorkerInfoWorkExperience/forMy）：pics 为工作照片地址
 */
data class WorkerInfoWorkExperience(
        val companyName: String?,
        val industry: String?,
        val jobContent: String?,
        val workType: String?,
        val workDate: String?,
        val pics: List<String>?)
