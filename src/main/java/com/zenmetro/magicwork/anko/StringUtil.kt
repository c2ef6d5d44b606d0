/*
 * Date pattern constants and string helpers. Each date function builds a new SimpleDateFormat with
 * Locale.CHINA on every call, and falls back to the input or to 0 when parsing fails.
 */
package com.zenmetro.magicwork.anko

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 时间格式与字符串转换
 */
object StringUtil {
    const val FORMAT_TIME_PATTERN_ALL = "yyyy-MM-dd HH:mm:ss"
    const val FORMAT_TIME_PATTERN_yyyyMMddHHmm = "yyyy-MM-dd HH:mm"
    const val FORMAT_TIME_PATTERN_yyyyMMdd = "yyyy-MM-dd"
    const val FORMAT_TIME_PATTERN_yyyyMM = "yyyy-MM"
    const val FORMAT_TIME_PATTERN_HHmmss = "HH:mm:ss"
    const val FORMAT_TIME_PATTERN_HHmm = "HH:mm"

    /**
     * 时间字符串换格式，解析不了时原样返回
     */
    fun dateTrans(src: String, fromPattern: String, toPattern: String): String = try {
        // Only ParseException is caught. A malformed pattern throws IllegalArgumentException to
        // the caller instead.
        SimpleDateFormat(toPattern, Locale.CHINA).format(SimpleDateFormat(fromPattern, Locale.CHINA).parse(src)!!)
    } catch (e: ParseException) {
        src
    }

    /**
     * 时间字符串转毫秒，空或解析不了时为 0
     */
    fun Date2ms(src: String?, pattern: String): Long = try {
        // isNullOrEmpty lets src be used as non-null. A blank string such as "  " is not empty, so
        // it reaches the parser, fails, and yields 0.
        if (src.isNullOrEmpty()) 0 else SimpleDateFormat(pattern, Locale.CHINA).parse(src)!!.time
    } catch (e: ParseException) {
        0
    }

    /**
     * 距离（米）：不足 1 公里显示 "xm"，否则 "x.xkm"
     */
    fun m2KM(meters: Double): String =
        if (meters < 1000) "${meters.toInt()}m" else String.format(Locale.CHINA, "%.1fkm", meters / 1000)

    /**
     * 银行卡号只显示后四位
     */
    fun hideCreditNumber(number: String?): CharSequence {
        if (number.isNullOrEmpty()) return ""
        // For example, "6222020012345678" gives "**** **** **** 5678". Four characters or fewer
        // are shown unmasked.
        return if (number.length <= 4) number else "**** **** **** " + number.substring(number.length - 4)
    }
}
