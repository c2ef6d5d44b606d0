/*
 * Copies the launching intent's string extras onto EvaluateWorkerActivity's public fields, one
 * extra key per field.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `EvaluateWorkerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is called with any other object.
        val substitute = target as EvaluateWorkerActivity
        // getStringExtra returns null for an absent key, so every field is overwritten, including
        // the "1" default of hadEva.
        substitute.name = substitute.intent.getStringExtra("name")
        substitute.role = substitute.intent.getStringExtra("role")
        substitute.workType = substitute.intent.getStringExtra("workType")
        substitute.headPic = substitute.intent.getStringExtra("headPic")
        substitute.projectGroupId = substitute.intent.getStringExtra("projectGroupId")
        substitute.hadEva = substitute.intent.getStringExtra("hadEva")
        substitute.memberId = substitute.intent.getStringExtra("memberId")
        substitute.usersId = substitute.intent.getStringExtra("usersId")
    }

}
