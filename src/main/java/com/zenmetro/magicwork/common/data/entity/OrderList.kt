/*
 * Immutable record whose fields are all nullable, so every read needs a null check.
 */
package com.zenmetro.magicwork.common.data.entity

data class OrderList(
    val jobId: String?, val pName: String?, val pgName: String?,
    val beginDate: String?, val endDate: String?, val wages: String?,
    val wtName: String?, val hours: String?, val remark: String?, val tag: String?, val type: Int?)
