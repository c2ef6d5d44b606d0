/*
 * Copies the "userId" intent extra into a PersonalInfo1_0_1Activity when ARouter injection runs.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Injects the "userId" intent extra into [PersonalInfo1_0_1Activity]. */
class `PersonalInfo1_0_1Activity$$ARouter$$Autowired` : ISyringe{
  private var serializationService: SerializationService? = null
  /**
   * The target must be a PersonalInfo1_0_1Activity, or the cast throws; userId becomes null when
   * the extra is absent.
   */
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    (target as PersonalInfo1_0_1Activity).userId = target.intent.getStringExtra("userId")
  }
}
