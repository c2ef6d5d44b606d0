// Stand-in part of JPush (remote push service): the push server's side. A push sent to this
// device's registration id reaches the app as the broadcasts its receiver handles; a notification
// also shows in the status bar, and tapping it broadcasts NOTIFICATION_OPENED. Callable from any
// thread (the backend stand-in or a test).
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

public final class PushChannel {
    private static final String CHANNEL_ID = "jpush";
    private static final AtomicInteger NEXT_NOTIFICATION_ID = new AtomicInteger(1);

    private PushChannel() {
    }

    /** A custom message (no notification). Returns false when no device has that registration id. */
    public static boolean message(String registrationId, String message, String extraJson) {
        if (!JPushInterface.isRegistered(registrationId)) return false;
        JPushInterface.send(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_MESSAGE, message)
                .putExtra(JPushInterface.EXTRA_EXTRA, extraJson));
        return true;
    }

    /**
     * A notification shown with the builder registered under builderId (the app's icon when none
     * is). Returns false when no device has that registration id.
     */
    public static boolean notification(String registrationId, String title, String content, String extraJson, int builderId) {
        if (!JPushInterface.isRegistered(registrationId)) return false;
        final int id = NEXT_NOTIFICATION_ID.getAndIncrement();
        final Bundle extras = new Bundle();
        extras.putInt(JPushInterface.EXTRA_NOTIFICATION_ID, id);
        extras.putString(JPushInterface.EXTRA_EXTRA, extraJson);
        JPushInterface.MAIN.post(() -> show(id, title, content, extras, JPushInterface.BUILDERS.get(builderId)));
        JPushInterface.send(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).putExtras(extras));
        return true;
    }

    private static void show(int id, String title, String content, Bundle extras, BasicPushNotificationBuilder builder) {
        Context context = JPushInterface.appContext;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder notification;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
            notification = new Notification.Builder(context, CHANNEL_ID);
        } else {
            notification = new Notification.Builder(context);
        }
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .setPackage(context.getPackageName()).putExtras(extras);
        notification.setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(builder != null && builder.statusBarDrawable != 0 ? builder.statusBarDrawable : context.getApplicationInfo().icon)
                .setContentIntent(PendingIntent.getBroadcast(context, id, opened,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        if (builder != null) notification.setDefaults(builder.notificationDefaults);
        Notification shown = notification.build();
        shown.flags |= builder != null ? builder.notificationFlags : Notification.FLAG_AUTO_CANCEL;
        manager.notify(id, shown);
    }
}
