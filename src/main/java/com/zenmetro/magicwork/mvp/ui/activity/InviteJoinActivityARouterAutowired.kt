/*
 * Copies route parameters onto InviteJoinActivity: inject casts the target and reads the
 * "projectGroupId" string extra from its intent into the activity's field.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the class name
class `InviteJoinActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type throws ClassCastException here.
        val substitute = target as InviteJoinActivity
        substitute.projectGroupId = substitute.intent.getStringExtra("projectGroupId")

    }
}
