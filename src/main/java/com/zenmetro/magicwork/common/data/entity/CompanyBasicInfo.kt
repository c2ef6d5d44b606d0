package com.zenmetro.magicwork.common.data.entity

/**
 * 公司基本信息（myCentre/getCompanyInfo/forMy）：score 为 0-100 的整数字符串
 */
data class CompanyBasicInfo(
        val companyIntroduction: String?,
        val companyName: String?,
        val legalPersonName: String?,
        val mobile: String?,
        val picturePath: String?,
        val scale: String?,
        val score: String?,
        val type: String?)
