/*
 * Copies route extras from the intent into OrderDetailActivity's fields when ARouter injects it;
 * string fields become null when the extra is absent.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as OrderDetailActivity
        target.projectGroupId = target.getIntent().getStringExtra("projectGroupId")
        target.jobId = target.getIntent().getStringExtra("jobId")
        target.orderStatus = target.getIntent().getStringExtra("orderStatus")
        // Int fields use their current values as defaults, so isShowGoHome and isWaitByGet stay 0
        // when the extra is missing.
        target.isShowGoHome = target.intent.getIntExtra("isShowGoHome", target.isShowGoHome)
        target.isWaitByGet = target.intent.getIntExtra("isWaitByGet", target.isWaitByGet)
    }
}
