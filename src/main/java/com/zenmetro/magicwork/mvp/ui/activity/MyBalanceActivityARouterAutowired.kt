/*
 * Copies the "balance" string extra from a MyBalanceActivity's launching intent into its balance
 * field, and is invoked through ARouter's inject call.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 这是一个自动生成的类, 该类用于生成注解了 @Autowired 的对象的注入类有关, 请不要修改该类的内容
 */
class `MyBalanceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws ClassCastException if the target is not a MyBalanceActivity.
        val substitute = target as MyBalanceActivity
        substitute.balance = substitute.intent.getStringExtra("balance")
    }
}
