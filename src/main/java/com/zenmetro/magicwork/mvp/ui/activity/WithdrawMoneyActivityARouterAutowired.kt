/*
 * Copies the string extras "type" and "count" from WithdrawMoneyActivity's launching intent into
 * its fields when ARouter injects it.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WithdrawMoneyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast expects a WithdrawMoneyActivity, and any missing extra leaves its field null.
        val substitute = `object` as WithdrawMoneyActivity
        substitute.type = substitute.intent.getStringExtra("type")
        substitute.count = substitute.intent.getStringExtra("count")
    }
}
