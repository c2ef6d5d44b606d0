/*
 * Fills a CompanyEvaluateActivity from its route extras: inject first looks up the
 * SerializationService, then reads the "id" string and the "isCompany" flag from the intent that
 * launched the activity.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 自动生成的代码,请勿修改!
 */
public class CompanyEvaluateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);


    CompanyEvaluateActivity substitute = (CompanyEvaluateActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    // A missing "isCompany" extra keeps the field's current value as the default.
    substitute.isCompany = substitute.getIntent().getBooleanExtra("isCompany", substitute.isCompany);
  }
}
