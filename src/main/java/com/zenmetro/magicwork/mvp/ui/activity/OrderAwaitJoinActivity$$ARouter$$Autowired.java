/*
 * Reads the "isJobSearching" boolean extra from the launching intent into the activity's field
 * when ARouter injects the activity.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderAwaitJoinActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderAwaitJoinActivity substitute = (OrderAwaitJoinActivity)target;
    // When the intent lacks the extra, the field keeps the value it already holds, which is false
    // on a fresh instance.
    substitute.isJobSearching = substitute.getIntent().getBooleanExtra("isJobSearching", substitute.isJobSearching);
  }
}
