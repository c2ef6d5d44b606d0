/*
 * Validates an 18-character resident ID in three steps: format, birth date, then the weighted
 * checksum of its last character. It returns false at the first step that fails.
 */
package com.zenmetro.magicwork.common.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 身份证号校验（18 位居民身份证：出生日期和末位校验码）
 */
public class IDCardUtils {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * @return 号码有效时为 true
     */
    public static boolean IDCardValidate(String idCard) {
        if (TextUtils.isEmpty(idCard)) {
            return false;
        }
        // Uppercasing lets a lowercase x check character pass.
        String id = idCard.trim().toUpperCase(Locale.ROOT);
        // A nonzero first digit, sixteen more digits, then a digit or X.
        if (!id.matches("[1-9]\\d{16}[\\dX]")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        // Strict parsing rejects impossible dates such as a February 30th instead of rolling them
        // into March.
        format.setLenient(false);
        try {
            // Characters 6 to 13 hold the birth date as yyyyMMdd. It must not lie in the future or
            // before the first day of 1900.
            Date birthday = format.parse(id.substring(6, 14));
            if (birthday.after(new Date()) || birthday.before(format.parse("19000101"))) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // Each of the first 17 digits is multiplied by its weight, and the sum mod 11 indexes the
        // expected last character. For example, a remainder of 2 requires X and a remainder of 0
        // requires 1.
        return CHECK_CODES.charAt(sum % 11) == id.charAt(17);
    }
}
