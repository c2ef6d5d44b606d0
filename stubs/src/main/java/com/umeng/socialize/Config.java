// Stand-in for Umeng's share Config: the debug-log switch.
package com.umeng.socialize;

public final class Config {
    public static boolean DEBUG = false;

    private Config() {
    }
}
