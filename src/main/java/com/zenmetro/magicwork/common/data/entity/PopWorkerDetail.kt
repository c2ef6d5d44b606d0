/*
 * A worker's map pop-up data, with a nested class for each work type.
 */
package com.zenmetro.magicwork.common.data.entity

/**
 * 地图上工人的详情（job/getUsers/forMy）：头像、姓名、评分（0-100）和他的工种
 */
class PopWorkerDetail {
    var name: String? = null
    var pic: String? = null
    var score: Int = 0
    /**
     * Null when the answer has no list, so callers must check before iterating.
     */
    var list: ArrayList<WorkTypeDtoListBean>? = null

    /**
     * 工人的一个工种：isAuth 0 未认证，1 已认证，2 不显示认证标记
     */
    class WorkTypeDtoListBean {
        var wtId: String? = null
        var wtsId: String? = null
        var name: String? = null
        var isAuth: Int = 0
    }
}
