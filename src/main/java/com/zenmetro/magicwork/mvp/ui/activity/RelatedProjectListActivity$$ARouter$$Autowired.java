/*
 * Copies the teamId string extra from a RelatedProjectListActivity's Intent into its teamId field
 * when ARouter injects that activity, after fetching the SerializationService.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

//把路由参数 teamId 注入 RelatedProjectListActivity
public class RelatedProjectListActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;
  
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any other target type makes this cast throw.
    RelatedProjectListActivity substitute = (RelatedProjectListActivity)target;
    substitute.teamId = substitute.getIntent().getStringExtra("teamId");
  }
}
