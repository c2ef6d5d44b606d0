// Stand-in for JPush's JPushInterface (remote push service): registers this device under the
// registration id from the magicwork.push.registrationId setting and tells the app as the
// broadcasts its receiver handles; pushes arrive through PushChannel.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final Map<Integer, BasicPushNotificationBuilder> BUILDERS = new HashMap<>();
    static Context appContext;
    static boolean debugMode;
    private static String registrationId = "";

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Registers this device; the app hears of it as the registration and connection broadcasts. */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
        registrationId = System.getProperty("magicwork.push.registrationId", "magicwork-device-0001");
        if (debugMode) Log.d("JPush", "registered as " + registrationId);
        send(new Intent(ACTION_REGISTRATION_ID).putExtra(EXTRA_REGISTRATION_ID, registrationId));
        send(new Intent(ACTION_CONNECTION_CHANGE).putExtra(EXTRA_CONNECTION_CHANGE, true));
    }

    /** "" until init has registered the device. */
    public static String getRegistrationID(Context context) {
        return registrationId;
    }

    public static void setPushNotificationBuilder(Integer builderId, BasicPushNotificationBuilder builder) {
        BUILDERS.put(builderId, builder);
    }

    static boolean isRegistered(String id) {
        return appContext != null && registrationId.equals(id);
    }

    /** Broadcasts to this app's receivers, from the main looper. */
    static void send(Intent intent) {
        final Context context = appContext;
        intent.setPackage(context.getPackageName());
        MAIN.post(() -> context.sendBroadcast(intent));
    }
}
