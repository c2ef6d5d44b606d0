/*
 * Copies the "recordsId" and "showType" string extras from an IncomeDetailActivity's intent into
 * its fields when ARouter's inject runs. It also looks up ARouter's SerializationService
 * beforehand.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IncomeDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException here.
        val substitute = target as IncomeDetailActivity
        substitute.recordsId = substitute.intent.getStringExtra("recordsId")
        // A missing extra writes null, replacing the field's default.
        substitute.showType = substitute.intent.getStringExtra("showType")
    }

    private var serializationService: SerializationService? = null
}
