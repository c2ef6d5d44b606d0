// Stand-in for Bugly's CrashReport (remote crash reporting): a caught exception is recorded in the
// log under the tag "CrashReport" instead of being uploaded.
package com.tencent.bugly.crashreport;

import android.util.Log;

public final class CrashReport {
    private CrashReport() {
    }

    public static void postCatchedException(Throwable t) {
        Log.e("CrashReport", "caught exception", t);
    }
}
