/*
 * Copies the "integration" string extra of the launching Intent into MyIntegrationActivity's
 * integration field when ARouter injects the activity. If that extra is absent, getStringExtra
 * returns null and the field is null.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyIntegrationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyIntegrationActivity substitute = (MyIntegrationActivity)target;
    substitute.integration = substitute.getIntent().getStringExtra("integration");
  }
}
