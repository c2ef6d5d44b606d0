// Stand-in for Umeng's PlatformConfig (share SDK): the app's ids on each platform, kept here.
package com.umeng.socialize;

public final class PlatformConfig {
    private static String weixinId;
    private static String weixinSecret;
    private static String qqZoneId;
    private static String qqZoneKey;

    private PlatformConfig() {
    }

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setQQZone(String id, String key) {
        qqZoneId = id;
        qqZoneKey = key;
    }
}
