/*
 * Models one top-level work type, with its sub work types in tSysWorkTypesList and many loosely
 * typed pay fields; it is Serializable so it can be passed whole. isSlected, isEnabe and
 * workTypeName are var, so selection state and name can change on the same instance.
 */
package com.zenmetro.magicwork.common.data.entity

import com.zenmetro.magicwork.mvp.ui.activity.SelectWorkTypeActivity

import java.io.Serializable

data class MainWorkType(
    val commission: Any,
    val commissionDayQuota: Int,
    val commissionProportion: Any,
    val commissionRatio: Any,
    val compensateHours: Any,
    val dayWages: Any,
    val differDay: Any,
    val entryPeopleNumber: Any,
    val id: String,
    val isAuth: Int,
    val maxSalary: Any,
    val minSalary: Any,
    val parentId: String,
    val peopleNumber: Any,
    val projectGroupJobId: String,
    val recommendSalary: Any,
    var isSlected: Boolean = false,
    var isEnabe: Boolean = true,
    val subtotal: Any,
    val tSysWorkTypesList: ArrayList<SecondWorkType>,
    val type: Any,
    val usersId: String,
    val workHours: Any,
    var workTypeName: String
) : Serializable {
    /**
     * Copies only id (as workTypeId) and workTypeName; all other fields are dropped.
     */
    fun copyBack(): CommitWorkType {
        return CommitWorkType(
            workTypeId = id,
            workTypeName = workTypeName
        )
    }
    /**
     * Builds a selection entry from id alone; no other field is passed.
     */
    fun copyBack2(): SelectWorkTypeActivity.SelectType {
        return SelectWorkTypeActivity.SelectType(id, "")
    }
}
