/*
 * Copies two same-named intent string extras into PeopleManagerActivity's group ID fields when
 * ARouter injects that activity; any other target makes the cast throw.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * <p>自动生成代码,请勿修改</p>
 */
class `PeopleManagerActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as PeopleManagerActivity
    // A missing extra writes null, replacing the field's "" default.
    substitute.projectGroupId = substitute.intent.getStringExtra("projectGroupId")
    substitute.projectGroupJobId = substitute.intent.getStringExtra("projectGroupJobId")
  }
}
