/*
 * When ARouter injects a RegisterActivity, this copies the launching intent's "role" string extra
 * into its role field. The object passed in must be a RegisterActivity, or the cast fails. A
 * missing extra leaves role null.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
      RegisterActivity substitute = (RegisterActivity)target;
    substitute.role = substitute.getIntent().getStringExtra("role");
  }
}
