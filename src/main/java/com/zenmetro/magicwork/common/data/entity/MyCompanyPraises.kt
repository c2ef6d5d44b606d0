/*
 * Holds a list of evaluation entries, a list of strings and a count, each nullable.
 */
package com.zenmetro.magicwork.common.data.entity

data class MyCompanyPraises(
    val evaluateList:ArrayList<EvaDeail>?,
    val workNList:ArrayList<String>?,
    val count:Int?
)
