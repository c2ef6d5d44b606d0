/*
 * Throttles clicks through one static timestamp that all callers share, so one quick click
 * anywhere in the app blocks the next.
 */
package com.zenmetro.magicwork.common.utils;

/**
 * 防止快速连续点击
 */
public class ClickUtil {
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * @return true 表示距上一次点击已超过 1 秒，本次点击有效
     */
    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        boolean flag = curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME;
        // The time is stored even for rejected calls, so taps 600 ms apart keep restarting the
        // window and all after the first return false. The first call ever compares against 0 and
        // passes.
        lastClickTime = curClickTime;
        return flag;
    }
}
