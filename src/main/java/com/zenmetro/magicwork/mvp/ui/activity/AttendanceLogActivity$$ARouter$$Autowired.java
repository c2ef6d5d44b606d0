/*
 * Fills AttendanceLogActivity's projectGroupId from the launching Intent's "projectGroupId" string
 * extra whenever ARouter injection runs on that activity. The field becomes null when the extra is
 * absent.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AttendanceLogActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AttendanceLogActivity substitute = (AttendanceLogActivity)target;
    substitute.projectGroupId = substitute.getIntent().getStringExtra("projectGroupId");
  }
}
