/*
 * Fills an InputPayPwdActivity's routing fields from its launching intent. requestParams arrives
 * as a string extra, which the ARouter serialization service parses into a string-to-string map.
 * Without such a service, an error is logged and the field is left unset. verifyPayPassword keeps
 * its current value when the extra is missing, and title is null when absent.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

public class InputPayPwdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InputPayPwdActivity substitute = (InputPayPwdActivity)target;
    if (null != serializationService) {
      substitute.requestParams = serializationService.parseObject(substitute.getIntent().getStringExtra("requestParams"), new TypeWrapper<HashMap<String, String>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'requestParams' in class 'InputPayPwdActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.verifyPayPassword = substitute.getIntent().getBooleanExtra("verifyPayPassword", substitute.verifyPayPassword);
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
