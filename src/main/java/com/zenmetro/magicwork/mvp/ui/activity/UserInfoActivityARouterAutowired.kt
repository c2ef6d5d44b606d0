/*
 * Copies the "userId", "canDismissal" and "projectGroupId" intent extras into UserInfoActivity's
 * fields when ARouter injects it.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the name "<target class>$$ARouter$$Autowired"
class `UserInfoActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws if target is not a UserInfoActivity.
        val substitute = target as com.zenmetro.magicwork.mvp.ui.activity.UserInfoActivity
        substitute.userId = substitute.intent.getStringExtra("userId")
        // When the extra is absent, canDismissal keeps its current value, which is false by
        // default.
        substitute.canDismissal = substitute.intent.getBooleanExtra("canDismissal", substitute.canDismissal)
        substitute.projectGroupId = substitute.intent.getStringExtra("projectGroupId")
    }
}
