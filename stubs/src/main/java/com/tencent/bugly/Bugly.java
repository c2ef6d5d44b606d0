// Stand-in for Bugly (remote crash reporting and upgrades; the served package does not run on this
// host): init keeps the context the upgrade check talks through.
package com.tencent.bugly;

import android.content.Context;

import com.tencent.bugly.beta.Beta;

public final class Bugly {
    private Bugly() {
    }

    public static void init(Context context, String appId, boolean isDebug) {
        Beta.init(context.getApplicationContext());
    }
}
