/*
 * Declares an init hook taking the Application, and its body does nothing.
 */
package com.zenmetro.magicwork.common.helper;

import android.app.Application;

/**
 * 定时器工具类
 */
public class TimerHelper {
    public static void init(Application application) {
    }
}
