/*
 * Holds one company record in which every field is nullable. Count-like values have mixed types:
 * count and score are Int, but orderCount, scoreCount and peopleCount are String, and joinDate is
 * Long.
 */
package com.zenmetro.magicwork.common.data.entity

data class MyCompanyInfo(
        val isCom: String?,
        val count: Int?,
        val status: String?,
        val wtName: String?,
        val joinDate: Long?,
        val comName: String?,
        val extendTag:String?,
        val pic:String?,
        val introduction: String?,
        val orderCount: String?,
        val score: Int?,
        val scoreCount: String?,
        val imGroupId: String?,
        val id: String?,
        val role: String?,
        val peopleCount: String?)
