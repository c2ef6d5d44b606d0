/*
 * A Serializable second-level work type that converts into two other types.
 */
package com.zenmetro.magicwork.common.data.entity

import com.zenmetro.magicwork.mvp.ui.activity.SelectWorkTypeActivity

import java.io.Serializable

data class SecondWorkType(
        val id: String,
        val isAuth: Int,
        val parentId: String,
        var isSlected: Boolean = false,
        var isEnabe: Boolean = true,
        val workTypeName: String) : Serializable {
    /**
     * Passes id and workTypeName as the third and fourth arguments and null for all the rest.
     */
    fun copyBack(): CommitWorkType {
        return CommitWorkType(null, null, id, workTypeName,null,null)

    }
    /**
     * Pairs parentId with id.
     */
    fun copyBack2(): SelectWorkTypeActivity.SelectType {
        return SelectWorkTypeActivity.SelectType(parentId, id)

    }
}
