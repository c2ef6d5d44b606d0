/*
 * Converts between dp and px with the display density of the given context.
 */
package com.zenmetro.magicwork.common.utils;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public class DisplayUtils {
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest integer. For
        // example, 10.3 dp at density 2.75 is 28.325 + 0.5 = 28.825, which gives 28. Negative
        // results truncate toward zero instead.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
