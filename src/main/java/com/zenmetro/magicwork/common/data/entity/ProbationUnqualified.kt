/*
 * Mutable record of one work entry, with date as a Long and salary as a Double, both starting at
 * zero.
 */
package com.zenmetro.magicwork.common.data.entity

class ProbationUnqualified {
   var workmenName:String?=null
   var date :Long=0
   var timeStar:String?=null
   var timeEnd:String?=null
   var salary:Double=0.0
    var  workHours:String?=null
}
