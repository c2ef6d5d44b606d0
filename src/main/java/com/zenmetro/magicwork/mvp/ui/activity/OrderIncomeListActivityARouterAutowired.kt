/*
 * Copies the projectGroupId intent extra into an OrderIncomeListActivity when ARouter injects it.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderIncomeListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        // Looks up ARouter's SerializationService; this is the only place the field is set.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any object other than an OrderIncomeListActivity throws ClassCastException here.
        val substitute: OrderIncomeListActivity = `object` as OrderIncomeListActivity
        substitute.projectGroupId = substitute.intent.getStringExtra("projectGroupId")
    }
}
