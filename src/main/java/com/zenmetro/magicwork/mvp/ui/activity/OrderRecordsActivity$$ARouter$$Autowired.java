/*
 * Copies the "projectGroupId" string extra from the launching intent into the activity when
 * ARouter injects it.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderRecordsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderRecordsActivity substitute = (OrderRecordsActivity)target;
    // An absent extra yields null, and that null then reaches the presenter's records query on the
    // first refresh.
    substitute.projectGroupId = substitute.getIntent().getStringExtra("projectGroupId");
  }
}
