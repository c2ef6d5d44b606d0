/*
 * Copies the activity's routing extras from its launch Intent into its fields: inject casts the
 * target and reads one extra per annotated field, using the same key names.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CreateWorkHistoryNormalActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreateWorkHistoryNormalActivity substitute = (CreateWorkHistoryNormalActivity)target;
    // getStringExtra returns null when an extra is absent, so these string fields lose their
    // empty-string defaults; only canUpdate passes its current value as the fallback.
    substitute.fromWhere = substitute.getIntent().getStringExtra("fromWhere");
    substitute.doWhat = substitute.getIntent().getStringExtra("doWhat");
    substitute.workTypeName = substitute.getIntent().getStringExtra("workTypeName");
    substitute.workTypeId = substitute.getIntent().getStringExtra("workTypeId");
    substitute.historyId = substitute.getIntent().getStringExtra("historyId");
    substitute.canUpdate = substitute.getIntent().getBooleanExtra("canUpdate", substitute.canUpdate);
  }
}
