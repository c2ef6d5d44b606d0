/*
 * Copies the "jobId" string extra from the launching intent into AwaitReceivingActivity.jobId.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this syringe by the activity's class name plus "$$ARouter$$Autowired"
class `AwaitReceivingActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null
	override fun inject(target: Any?) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		// Throws ClassCastException for any other target type; jobId becomes null if the extra is
		// absent.
		val substitute: AwaitReceivingActivity = target as AwaitReceivingActivity
		substitute.apply {
			this.jobId = substitute.getIntent().getStringExtra("jobId")
		}
	}
}
