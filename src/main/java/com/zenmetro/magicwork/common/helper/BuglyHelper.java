/*
 * Configures crash reporting and in-app upgrade checks, setting the Beta upgrade options before
 * calling Bugly.init.
 */
package com.zenmetro.magicwork.common.helper;

import android.app.Application;

import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicwork.MagicWorkApp;
import com.zenmetro.magicwork.R;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

/**
 * 崩溃收集以及升级相关
 */
@SuppressWarnings("unused")
public class BuglyHelper {
    /**
     * The upgrade check period is 1 * 60 * 1000 = 60000 ms and the start delay 1000 ms.
     * MagicWorkApp.isDebug only picks which id resource is read, bugly_bate_id or bugly_id; the
     * third argument to init stays false either way.
     */
    public static void init(Application application) {

        // 设置是否自动初始化升级模块
        Beta.autoInit = true;
        // 设置是否开启自动检查更新升级功能
        Beta.autoCheckUpgrade = true;
        // 设置升级检查周期为60s
        Beta.upgradeCheckPeriod = 1 * 60  * 1000;
        // 设置启动延时为1秒
        Beta.initDelay = 1 * 1000;
        // 设置是否开启通知栏提示
        Beta.enableNotification = true;

        // 设置是否在wifi下自动下载
        Beta.autoDownloadOnWifi = false;

        /**** Bugly SDK初始化   第三个参数是否为debug  true为debug  false为线上    ****/
        Bugly.init(application, ArmsUtils.getString(application,
                MagicWorkApp.isDebug ? R.string.bugly_bate_id : R.string.bugly_id
        ), false);
    }

}
