package com.zenmetro.magicwork.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the activity's fields from its intent extras; ARouter looks this class up by its name.
class `ReportFormActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val target = `object` as ReportFormActivity
    // getStringExtra gives null when the extra is absent, which replaces the "" default.
    target.teamId = target.intent.getStringExtra("teamId");
    target.projectId = target.intent.getStringExtra("projectId");
  }
}
