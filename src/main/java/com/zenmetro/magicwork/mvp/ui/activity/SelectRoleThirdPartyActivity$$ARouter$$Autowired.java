/*
 * Restores the userInfo field of SelectRoleThirdPartyActivity by parsing the "userInfo" string
 * extra through ARouter's SerializationService. If no SerializationService is registered, the
 * field is left unset and only an error is logged.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicwork.common.data.entity.UserInfo;

public class SelectRoleThirdPartyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectRoleThirdPartyActivity substitute = (SelectRoleThirdPartyActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the UserInfo type to the parser so the result
      // can be assigned directly.
      substitute.userInfo = serializationService.parseObject(substitute.getIntent().getStringExtra("userInfo"), new TypeWrapper<UserInfo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'userInfo' in class 'SelectRoleThirdPartyActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
