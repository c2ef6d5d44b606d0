package com.zenmetro.magicwork.common.helper;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

@SuppressWarnings("unused")
public class ARouterHelper {
    /**
     * Has to run in Application startup, before any ARouter navigation call.
     */
    public static void init(Application application) {
        // 在 Application 中初始化
        registerRouteTables();
        ARouter.init(application);
    }

    /**
     * The route tables, registered the way the arouter-register build plugin does it (it puts these
     * LogisticsCenter.register calls into loadRouterMap): ARouter.init would otherwise look for them
     * in the APK's dex files.
     */
    private static void registerRouteTables() {
        String[] tables = {"ARouter$$Root$$app", "ARouter$$Providers$$app",
                "ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi"};
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : tables) {
                register.invoke(null, "com.alibaba.android.arouter.routes." + table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
