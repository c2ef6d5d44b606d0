/*
 * Fills `InviteInProjectActivity.project` from the "project" intent extra. It fetches a
 * SerializationService from ARouter and parses the string extra into a PushProjectInfo, with a
 * TypeWrapper carrying the target type. When no service is found, the field is left unchanged and
 * an error is logged.
 */
package com.zenmetro.magicwork.mvp.ui.activity

import android.util.Log

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenmetro.magicwork.common.data.entity.PushProjectInfo

class `InviteInProjectActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

    // Throws ClassCastException if the target is not an InviteInProjectActivity.
    val substitute = target as InviteInProjectActivity

    if (null != serializationService) {
      // The extra is read as a serialized string, not a Parcelable. The service decodes it.
      substitute.project = serializationService!!.parseObject<PushProjectInfo>(substitute.getIntent().getStringExtra("project"), object : TypeWrapper<PushProjectInfo>() {

      }.type) as com.zenmetro.magicwork.common.data.entity.PushProjectInfo
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'project' in class 'InviteInProjectActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
