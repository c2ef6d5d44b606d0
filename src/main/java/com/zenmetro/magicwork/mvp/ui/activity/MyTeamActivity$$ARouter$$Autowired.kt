/*
 * Injects MyTeamActivity's routed extras: it looks up the serialization service, then copies the
 * "isJoinedCompany" Intent extra into the activity field.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by the "<target>$$ARouter$$Autowired" class name
class `MyTeamActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        target as MyTeamActivity

        // If the extra is absent, the field keeps its current value (0 when unset).
        target.isJoinedCompany = target.intent.getIntExtra("isJoinedCompany", target.isJoinedCompany)
    }
}
