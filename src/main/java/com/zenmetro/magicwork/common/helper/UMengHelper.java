/*
 * Configures the UMeng share SDK once: it turns on its logcat output, turns off its thread pool
 * and creates the UMShareAPI instance. It then registers the Weixin id and secret from string
 * resources and QQ values given as literals.
 */
package com.zenmetro.magicwork.common.helper;

import android.app.Application;

import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicwork.R;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.common.QueuedWork;

/**
 * 友盟分享初始化
 */
public class UMengHelper {
    public static void init(Application application) {
        // logcat
        Config.DEBUG = true;
        QueuedWork.isUseThreadPool = false;
        UMShareAPI.get(application);
        PlatformConfig.setWeixin(ArmsUtils.getString(application, R.string.weixin_id), ArmsUtils.getString(application, R.string.weixin_secret));
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }
}
