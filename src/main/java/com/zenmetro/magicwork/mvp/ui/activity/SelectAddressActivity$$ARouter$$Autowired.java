/*
 * Copies route extras into a SelectAddressActivity during ARouter injection, reading them from the
 * target's own intent.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectAddressActivity substitute = (SelectAddressActivity)target;
    substitute.cityName = substitute.getIntent().getStringExtra("cityName");
    // Passing the field as the default keeps TYPE_HOME_TITLE when no "selectType" extra was sent,
    // while a missing "cityName" extra leaves the field null.
    substitute.selectType = substitute.getIntent().getIntExtra("selectType", substitute.selectType);
  }
}
