/*
 * Copies the launching intent's "type" and "types" string extras into AddBankCardActivity; it runs
 * when that activity calls ARouter's inject.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddBankCardActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // Any other target type throws here; absent extras simply leave the fields null.
        val targetParam = target as AddBankCardActivity

        targetParam.type = targetParam.intent.getStringExtra("type")

        targetParam.types = targetParam.intent.getStringExtra("types")

    }
}
