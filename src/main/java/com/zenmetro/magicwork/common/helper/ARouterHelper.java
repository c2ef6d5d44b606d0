package com.zenmetro.magicwork.common.helper;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("unused")
public class ARouterHelper {
    /**
     * Has to run in Application startup, before any ARouter navigation call.
     */
    public static void init(Application application) {
        // 在 Application 中初始化
        ARouter.init(application);
    }
}
