/*
 * Formats and parses times for display and converts sizes. Date formats millisecond timestamps in
 * the device's default time zone with fixed patterns, splits them into calendar parts and turns
 * common strings back into timestamps. Dimens converts dp to pixels for the current screen.
 */
package com.zenmetro.magicwork.common.utils;

import android.content.Context;
import android.util.TypedValue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期与尺寸工具
 */
public class AppKits {

    public static class Date {
        private static String format(long time, String pattern) {
            // Creates a new formatter on each call, so no SimpleDateFormat, which is not
            // thread-safe, is shared between callers.
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new java.util.Date(time));
        }

        private static Calendar calendar(long time) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            return calendar;
        }

        public static int getYear(long time) {
            return calendar(time).get(Calendar.YEAR);
        }

        public static int getMonth(long time) {
            // Calendar.MONTH counts from 0, so January gives 0 + 1 = 1.
            return calendar(time).get(Calendar.MONTH) + 1;
        }

        public static int getDay(long time) {
            return calendar(time).get(Calendar.DAY_OF_MONTH);
        }

        /**
         * 24小时制的小时，如 "08"
         */
        public static String getH(long time) {
            return format(time, "HH");
        }

        public static String getHm(long time) {
            return format(time, "HH:mm");
        }

        public static String getHms(long time) {
            return format(time, "HH:mm:ss");
        }

        public static String getYmd(long time) {
            return format(time, "yyyy-MM-dd");
        }

        public static String getYmdDot(long time) {
            return format(time, "yyyy.MM.dd");
        }

        public static String getYmdhms(long time) {
            return format(time, "yyyy-MM-dd HH:mm:ss");
        }

        public static boolean isToday(long time) {
            // Compares calendar days in the default time zone, so 00:00:01 and 23:59:59 of the
            // same day both count as today.
            return getYmd(time).equals(getYmd(System.currentTimeMillis()));
        }

        /**
         * @param date "yyyy-MM-dd" 开头的日期
         */
        public static boolean isToday(String date) {
            // A prefix match, so "yyyy-MM-dd 08:30" for today's date is true, while a null date is
            // false.
            return date != null && date.startsWith(getYmd(System.currentTimeMillis()));
        }

        /**
         * 时间字符串转时间戳，可为 "yyyy-MM-dd HH:mm:ss"、"yyyy-MM-dd HH:mm"、"yyyy-MM-dd" 或 "HH:mm"（当天的时刻）
         */
        public static long timeToStamp(String time) {
            if (time == null) return 0;
            String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "HH:mm"};
            // Patterns are tried longest first; a shorter pattern that parsed only the start of
            // the string is still rejected by the round-trip check.
            for (String pattern : patterns) {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                format.setLenient(false);
                try {
                    java.util.Date date = format.parse(time.trim());
                    // Strict parsing plus formatting back rejects loose input: a month written as
                    // 1 parses but formats back as 01, so no pattern matches and 0 is returned.
                    if (date != null && format.format(date).equals(time.trim())) {
                        if (!"HH:mm".equals(pattern)) return date.getTime();
                        // An HH:mm string parses onto the epoch day, so only its hour and minute
                        // are moved onto today; "08:30" becomes today at 08:30:00.000.
                        Calendar parsed = calendar(date.getTime());
                        Calendar today = Calendar.getInstance();
                        today.set(Calendar.HOUR_OF_DAY, parsed.get(Calendar.HOUR_OF_DAY));
                        today.set(Calendar.MINUTE, parsed.get(Calendar.MINUTE));
                        today.set(Calendar.SECOND, 0);
                        today.set(Calendar.MILLISECOND, 0);
                        return today.getTimeInMillis();
                    }
                } catch (ParseException ignored) {
                }
            }
            // Null, blank or unmatched input all give 0.
            return 0;
        }
    }

    public static class Dimens {
        public static float dpToPx(Context context, float dp) {
            // Multiplies by the screen density, so 16 dp is 32 px at density 2.0.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        }
    }
}
