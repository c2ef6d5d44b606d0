/*
 * Fills WorkExperienceActivity.workType from the launching intent. It looks up ARouter's
 * SerializationService, reads the "workType" string extra and parses it into a MyWorkType. Without
 * a registered service, the field is left unchanged and only an error is logged.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenmetro.magicwork.common.data.entity.MyWorkType

class `WorkExperienceActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if target is not a WorkExperienceActivity.
    val substitute = target as WorkExperienceActivity
    val serializationService = this.serializationService
    if (null != serializationService) {
      substitute.workType = serializationService.parseObject (
        substitute.intent.getStringExtra("workType")
        , object : TypeWrapper<MyWorkType>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'workType' in class 'WorkExperienceActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
