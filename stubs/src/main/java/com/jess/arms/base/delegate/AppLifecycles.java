// Stand-in for MVPArms (com.jess.arms): the Application lifecycle, handed on to the delegate and to the ConfigModules' AppLifecycles.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

public interface AppLifecycles {
    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
