// Stand-in for MVPArms (com.jess.arms): an Application that holds the app-wide component (ArmsUtils.obtainAppComponentFromContext reads it).
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

public interface App {
    AppComponent getAppComponent();
}
