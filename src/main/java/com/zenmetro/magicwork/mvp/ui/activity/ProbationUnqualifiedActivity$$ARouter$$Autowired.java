/*
 * Fills ProbationUnqualifiedActivity's routed fields from the launching intent when ARouter
 * injects the activity. Each field reads the string extra of the same name, so a missing extra
 * leaves that field null.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProbationUnqualifiedActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Throws ClassCastException if inject is handed any other type.
    ProbationUnqualifiedActivity substitute = (ProbationUnqualifiedActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.projectGroupId = substitute.getIntent().getStringExtra("projectGroupId");
    substitute.name = substitute.getIntent().getStringExtra("name");
    substitute.workType = substitute.getIntent().getStringExtra("workType");
    substitute.headPic = substitute.getIntent().getStringExtra("headPic");
  }
}
