/*
 * Fills SearchWorkerActivity's projectGroupId from the launching intent when ARouter injects that
 * activity.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchWorkerActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SearchWorkerActivity
        // A missing extra leaves projectGroupId null.
        substitute.projectGroupId = substitute.intent.getStringExtra("projectGroupId")
    }
}
