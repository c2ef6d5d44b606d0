// Stand-in for JPush's BasicPushNotificationBuilder (push SDK): the icon, flags and defaults of
// the status-bar notifications a push shows.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
