/*
 * Wraps one page of report rows; the row list itself may be null rather than empty.
 */
package com.zenmetro.magicwork.common.data.entity

import java.util.ArrayList

data class ReportFormPageData(

        val data: ArrayList<ReportFormItem>?
)
