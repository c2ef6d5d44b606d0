/*
 * Plain class, so instances compare by identity and lack copy().
 */
package com.zenmetro.magicwork.common.data.entity

class IncitationInfo(val createTime: Long? , val count : Int?, val  content : String? , val type : String?)
