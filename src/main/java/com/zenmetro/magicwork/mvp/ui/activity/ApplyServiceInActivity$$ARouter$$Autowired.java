/*
 * Fills the myCompanyInfo field of an ApplyServiceInActivity from the intent that started it. The
 * string extra "myCompanyInfo" is parsed into a MyCompanyInfo through the SerializationService
 * that ARouter provides. If no such service is found, an error is logged instead.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicwork.common.data.entity.MyCompanyInfo;

public class ApplyServiceInActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on each inject call; when none is registered, myCompanyInfo
    // is left unchanged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplyServiceInActivity substitute = (ApplyServiceInActivity)target;
    if (null != serializationService) {
      substitute.myCompanyInfo = ((MyCompanyInfo) (serializationService.parseObject(substitute.getIntent().getStringExtra("myCompanyInfo"), new TypeWrapper<MyCompanyInfo>(){}.getType())));
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'myCompanyInfo' in class 'ApplyServiceInActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
