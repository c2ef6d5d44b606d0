/*
 * Copies the launching intent's "id" string extra into CommitWorkResultActivity.id when
 * ARouter.getInstance().inject is called on that activity. The field ends up null if the extra is
 * absent.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommitWorkResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommitWorkResultActivity substitute = (CommitWorkResultActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");

  }
}
