/*
 * Starts push messaging with debug output off, then registers a basic notification style under
 * builder id 1.
 */
package com.zenmetro.magicwork.common.helper;

import android.app.Application;
import android.app.Notification;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.zenmetro.magicwork.R;

public class JpushHelper {
    public static void init(Application application){
        JPushInterface.setDebugMode(false);
        // Runs after setDebugMode, so the debug setting is already in place when the SDK starts.
        JPushInterface.init(application);

        // The builder fields are filled in first and take effect only once the builder is passed
        // to setPushNotificationBuilder.
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(application);
        builder.statusBarDrawable = R.drawable.logo;
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;  //点击后自动消失，并显示呼吸灯
        builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;  //设置为铃声、震动、呼吸灯闪烁都要
        JPushInterface.setPushNotificationBuilder(1, builder);
    }
}
