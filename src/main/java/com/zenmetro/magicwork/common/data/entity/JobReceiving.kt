/*
 * Carries a job's attendance settings: range, address, and begin and end time values, each of
 * which may be null.
 */
package com.zenmetro.magicwork.common.data.entity

data class JobReceiving(

        /**
         * 项目ID
         */
        val jobId: String?,

        /**
         * 考勤范围
         */
        val range: String?,

        /**
         * 开始时间
         */
        val beginDate: Long?,

        /**
         * 结束时间
         */
        val endDate: Long?,
        /**
         * 地址
         */
        val address: String?


)
