/*
 * Fills the route fields of a CreateWorkHistoryActivity from the extras of the Intent that
 * launched it. Strings and the boolean are read directly. The WorkerType and UserInfo objects
 * arrive as strings and are parsed back into objects by the SerializationService that ARouter
 * looks up. Without that service both fields stay unset and only an error is logged. It runs when
 * the activity calls ARouter.getInstance().inject in setupActivityComponent.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicwork.common.data.entity.UserInfo;
import com.zenmetro.magicwork.common.data.entity.WorkerType;

public class CreateWorkHistoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up on every inject call; it is null when no SerializationService is registered, which
    // the two null checks below guard against.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreateWorkHistoryActivity substitute = (CreateWorkHistoryActivity)target;
    substitute.category = substitute.getIntent().getStringExtra("category");
    substitute.fromWhere = substitute.getIntent().getStringExtra("fromWhere");
    substitute.doWhat = substitute.getIntent().getStringExtra("doWhat");
    // Spinner find field 'mWorkerType'
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass captures the generic target type so the parser knows to
      // build a WorkerType from the string extra.
      substitute.mWorkerType = serializationService.parseObject(substitute.getIntent().getStringExtra("mWorkerType"), new TypeWrapper<WorkerType>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mWorkerType' in class 'CreateWorkHistoryActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // Spinner find field 'userInfo'
    if (null != serializationService) {
      substitute.userInfo = serializationService.parseObject(substitute.getIntent().getStringExtra("userInfo"), new TypeWrapper<UserInfo>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'userInfo' in class 'CreateWorkHistoryActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.type = substitute.getIntent().getStringExtra("type");
    // The field's own value is the default, so a missing extra leaves showDialog as it was (false
    // unless set earlier), while the missing string extras above become null.
    substitute.showDialog = substitute.getIntent().getBooleanExtra("showDialog", substitute.showDialog);
    substitute.mworkHistoryId = substitute.getIntent().getStringExtra("mworkHistoryId");
  }
}
