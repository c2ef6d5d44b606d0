/*
 * Holds one ranking row; every field, even total and top, is a non-null String.
 */
package com.zenmetro.magicwork.common.data.entity

data class RankingList(val name:String,val company_type:String,val total:String,val id:String,val top:String)
