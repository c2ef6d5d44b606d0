/*
 * Fills SelectWorkTypeActivity's show_type, isFromRegister and rewardAmount from the intent extras
 * of the same names. When an extra is absent, the field keeps its current value.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the intent extras into the activity's fields; ARouter finds this class by name
public class `SelectWorkTypeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = target as SelectWorkTypeActivity
        // The getter needs a non-null default, hence the !!; show_type starts as SHOW_TYPE_WORKER.
        substitute.show_type = substitute.intent.getIntExtra("show_type", substitute?.show_type!!)
        substitute.isFromRegister = substitute.intent.getBooleanExtra("isFromRegister", substitute?.isFromRegister!!)
        substitute.rewardAmount = substitute.intent.getFloatExtra("rewardAmount", substitute?.rewardAmount!!)
    }
}
