/*
 * Copies the "id" string extra from the intent that opened a WithdrawDetailActivity into that
 * activity's id field. The activity triggers this through ARouter's inject call before its Dagger
 * component is built.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WithdrawDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithdrawDetailActivity substitute = (WithdrawDetailActivity)target;
    // When the intent has no "id" extra, this assigns null over the field's empty-string default.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
