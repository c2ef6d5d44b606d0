/*
 * One member of a project group, with a local checkbox flag.
 */
package com.zenmetro.magicwork.common.data.entity

/**
 * 项目组里的人员；isChecked 为本地选中状态
 */
class PeopleManagerInfo {
    var id: String? = null
    var uId: String? = null
    var name: String? = null
    var pic: String? = null
    var wtName: String? = null
    var wages: String? = null
    var mobile: String? = null
    /**
     * Defaults to 0 when the answer leaves it out.
     */
    var score: Int = 0
    var isChecked: Boolean = false
}
