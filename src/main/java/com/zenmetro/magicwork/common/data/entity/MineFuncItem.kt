/*
 * Holds a name, an integer icon and an integer type code for one entry.
 */
package com.zenmetro.magicwork.common.data.entity

data class MineFuncItem(val name:String,val icon :Int,val type:Int) {
    /**
     * The type codes are distinct integers from 0 to 7.
     */
    companion object {
        val TYPE_INCOME = 0
        val TYPE_REWARD = 1
        val TYPE_BANK = 2
        val TYPE_COMPANY = 3
        val TYPE_WORKTYPES = 4
        val TYPE_INFO = 5
        val TYPE_RECORD = 6
        val TYPE_PROJECTS = 7
    }
}
