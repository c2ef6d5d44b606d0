// Stand-in for AutoLayout (com.zhy.autolayout): autoSize rescales px sizes from a design screen; the app's layouts are in dp, which Android already scales, so it leaves the view as it is.
package com.zhy.autolayout.utils;

import android.view.View;

public final class AutoUtils {
    private AutoUtils() {
    }

    public static void autoSize(View view) {
    }
}
