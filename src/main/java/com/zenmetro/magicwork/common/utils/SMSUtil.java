/*
 * Checks only the format of a mobile number.
 */
package com.zenmetro.magicwork.common.utils;

import android.text.TextUtils;

/**
 * 手机号校验
 */
public class SMSUtil {
    /**
     * @return 是否为 11 位的大陆手机号（1 开头，第二位 3-9）
     */
    public static boolean judgePhoneNums(String phoneNums) {
        // matches must fit the whole string, so spaces or a country prefix fail.
        return !TextUtils.isEmpty(phoneNums) && phoneNums.matches("1[3-9]\\d{9}");
    }
}
