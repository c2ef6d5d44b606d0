package com.zenmetro.magicwork.common.data.entity

/**
 * 工人详情（companyWorker/getWorkerInfo/forMy）：score 为 0-100 的整数字符串，wrokTypes 为工种
 */
data class WorkerInfo(
        val name: String?,
        val sex: String?,
        val age: String?,
        val workAge: String?,
        val headPicPath: String?,
        val score: String?,
        val introduce: String?,
        val dwellAddress: String?,
        val censusRegister: String?,
        val remark: String?,
        val wrokTypes: List<WrokTypesBean>?) {

    /**
     * 评价标签
     */
    data class WorkInfoEvalute(val tags: String?)

    /**
     * 工种：isAuth 1 已认证，2 不显示认证状态，其他为未认证（Java 读 getIsAuth()）
     */
    data class WrokTypesBean(val workTypeName: String?, @get:JvmName("getIsAuth") val isAuth: Int)
}
