// Stand-in for Bugly's Beta (remote upgrade service): the versions on offer come from the backend
// server stand-in (upgrade/check, at the app's backend setting magicwork.domain), which answers
// with the newest version above the installed one. init checks once after initDelay when
// autoCheckUpgrade is set; getUpgradeInfo is the newer version the last check found, or null;
// checkUpgrade checks again and tells the user with a toast. Nothing is downloaded here.
package com.tencent.bugly.beta;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class Beta {
    public static boolean autoInit = true;
    public static boolean autoCheckUpgrade = true;
    public static long upgradeCheckPeriod;
    public static long initDelay;
    public static boolean enableNotification = true;
    public static boolean autoDownloadOnWifi;

    private static Context context;
    private static volatile UpgradeInfo upgradeInfo;

    private Beta() {
    }

    /** Called by Bugly.init. */
    public static void init(Context appContext) {
        if (!autoInit) return;
        context = appContext;
        upgradeInfo = null;
        if (autoCheckUpgrade) {
            new Thread(() -> {
                try {
                    Thread.sleep(initDelay);
                } catch (InterruptedException e) {
                    return;
                }
                upgradeInfo = latest();
            }, "Beta").start();
        }
    }

    /** The user's check: a toast names the newer version, or says there is none. */
    public static void checkUpgrade() {
        if (context == null) return;
        new Thread(() -> {
            UpgradeInfo found = latest();
            upgradeInfo = found;
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context,
                    found == null ? "已是最新版本" : "发现新版本: v" + found.versionName, Toast.LENGTH_SHORT).show());
        }, "Beta").start();
    }

    /** The newer version on offer, or null. */
    public static UpgradeInfo getUpgradeInfo() {
        return upgradeInfo;
    }

    /** Asks the upgrade service for a version above the installed one: null when there is none or no answer. */
    @SuppressWarnings("deprecation")
    private static UpgradeInfo latest() {
        try {
            int installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            URL url = new URL(System.getProperty("magicwork.domain", "http://127.0.0.1:8090/") + "upgrade/check?versionCode=" + installed);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                JsonElement result = new Gson().fromJson(in, JsonObject.class).get("result");
                return result == null || result.isJsonNull() ? null : new Gson().fromJson(result, UpgradeInfo.class);
            }
        } catch (Exception e) {
            return null;
        }
    }
}
