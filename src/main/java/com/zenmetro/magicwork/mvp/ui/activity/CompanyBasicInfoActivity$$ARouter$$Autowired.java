/*
 * Copies the launching intent's "companyId" string extra into CompanyBasicInfoActivity.companyId
 * when ARouter.getInstance().inject is called on that activity. The field is null when the extra
 * is absent.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CompanyBasicInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CompanyBasicInfoActivity substitute = (CompanyBasicInfoActivity)target;
    substitute.companyId = substitute.getIntent().getStringExtra("companyId");

  }
}
