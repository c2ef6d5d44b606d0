/*
 * Fills an InputIntroduceActivity's introduce field from the "introduce" string extra of the
 * intent that started it, and the field is null when the caller sent no such extra. ARouter runs
 * this when the activity calls its inject.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InputIntroduceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InputIntroduceActivity substitute = (InputIntroduceActivity)target;
    substitute.introduce = substitute.getIntent().getStringExtra("introduce");
  }
}
