/*
 * Copies the "id" string extra from the launching Intent into RefundDetailActivity.id, leaving it
 * null when the extra is absent.
 */
package com.zenmetro.magicwork.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RefundDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RefundDetailActivity substitute = (RefundDetailActivity)target;
        substitute.id = substitute.getIntent().getStringExtra("id");
    }
}
