// Stand-in for Bugly's Beta (remote upgrade service): no upgrade server here, so every check finds
// no new version: getUpgradeInfo stays null and checkUpgrade tells the user with a toast.
package com.tencent.bugly.beta;

import android.content.Context;
import android.widget.Toast;

public final class Beta {
    public static boolean autoInit = true;
    public static boolean autoCheckUpgrade = true;
    public static long upgradeCheckPeriod;
    public static long initDelay;
    public static boolean enableNotification = true;
    public static boolean autoDownloadOnWifi;

    private static Context context;

    private Beta() {
    }

    /** Called by Bugly.init. */
    public static void init(Context appContext) {
        if (autoInit) context = appContext;
    }

    /** The user's check: there is no newer version. */
    public static void checkUpgrade() {
        if (context != null) Toast.makeText(context, "已是最新版本", Toast.LENGTH_SHORT).show();
    }

    /** The newer version on offer, or null: there never is one here. */
    public static UpgradeInfo getUpgradeInfo() {
        return null;
    }
}
