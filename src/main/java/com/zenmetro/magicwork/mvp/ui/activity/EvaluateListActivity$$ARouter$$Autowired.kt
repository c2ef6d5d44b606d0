/*
 * Reads the projectGroupId extra from an EvaluateListActivity's launching Intent into its field.
 * The SerializationService is looked up, but no field here uses it.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EvaluateListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as EvaluateListActivity
        substitute.projectGroupId = substitute.intent.getStringExtra("projectGroupId")
    }
}
