/*
 * Fills the activity's showtype and title fields from its launch intent when
 * ARouter.getInstance().inject is called with that activity.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "showtype" and "title" intent extras into the activity.
 */
public class MessageListShowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageListShowActivity substitute = (MessageListShowActivity)target;
    // The cast assumes the target is a MessageListShowActivity, and both fields are assigned
    // directly, so they must stay non-private (@JvmField).
    substitute.showtype = substitute.getIntent().getStringExtra("showtype");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
