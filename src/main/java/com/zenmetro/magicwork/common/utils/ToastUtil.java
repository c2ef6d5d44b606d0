/*
 * Shows a short toast. Call it from a thread with a Looper, usually the UI thread.
 */
package com.zenmetro.magicwork.common.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 工具
 */
public class ToastUtil {
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
