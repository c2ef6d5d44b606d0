/*
 * Fills MyWorkTypeDetailListActivity's workTypeId, workTypeName and status fields from the
 * launching Intent's string extras of the same names when ARouter injects the activity. Any extra
 * that is absent leaves its field null, and the activity later switches on status.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyWorkTypeDetailListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyWorkTypeDetailListActivity substitute = (MyWorkTypeDetailListActivity)target;
    substitute.workTypeId = substitute.getIntent().getStringExtra("workTypeId");
    substitute.workTypeName = substitute.getIntent().getStringExtra("workTypeName");
    substitute.status = substitute.getIntent().getStringExtra("status");
  }
}
