package com.zenmetro.magicwork.common.data.entity

/**
 * @Title: LoginCacheModel
 * @Description:
 *        认证缓存
 */
data class LoginCacheModel(
        var phone: String,  //用户手机号
        var outTime: Long ,  //过期时间
        var getSuccess: Boolean = false, //是否获取成功
        var isRegister:Boolean = false //是否是认证流程，我的 默认为 false
)
