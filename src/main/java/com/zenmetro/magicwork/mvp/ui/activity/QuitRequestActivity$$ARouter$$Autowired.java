/*
 * Copies the "projectGroupId" string extra from the launching Intent into
 * QuitRequestActivity.projectGroupId, which is null when the extra is absent.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QuitRequestActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        QuitRequestActivity substitute = (QuitRequestActivity)target;
        substitute.projectGroupId = substitute.getIntent().getStringExtra("projectGroupId");
    }
}
