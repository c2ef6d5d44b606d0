/*
 * Fills InputPwdActivity's fields when ARouter injects it. The ARouter inject call in
 * setupActivityComponent reaches inject, which copies the "username" intent extra into the public
 * username field.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InputPwdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InputPwdActivity substitute = (InputPwdActivity)target;
    substitute.username = substitute.getIntent().getStringExtra("username");
  }
}
