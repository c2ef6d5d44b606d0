/*
 * Formatting extensions for timestamps, amounts, masked phone numbers and inserted separators.
 * They use StringUtil's patterns and Locale.CHINA.
 */
package com.zenmetro.magicwork.anko

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 毫秒时间戳按 pattern 格式化，默认 "yyyy-MM-dd"
 */
fun Long.toTimeFormat(pattern: String = StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd): String =
    SimpleDateFormat(pattern, Locale.CHINA).format(this)

/**
 * Formats with date and seconds, using the device's default time zone.
 */
fun Long.toTimeFormatAll(): String = toTimeFormat(StringUtil.FORMAT_TIME_PATTERN_ALL)

/**
 * 金额保留两位小数，如 "12.50"；坐标等可指定小数位数
 */
fun Number.toFormatWith(scale: Int = 2): String =
    BigDecimal(toString()).setScale(scale, RoundingMode.HALF_UP).toPlainString()

/**
 * Non-numeric text comes back unchanged. Numbers use scale 2 with HALF_UP, so "12.5" gives "12.50"
 * and "1.005" gives "1.01".
 */
fun String.toFormatWith(): String = toBigDecimalOrNull()?.toFormatWith() ?: this

/**
 * 手机号中间四位打星号，如 "138****1234"
 */
fun String.formatPhoneWithStar(): String =
    if (length >= 11) substring(0, 3) + "****" + substring(length - 4) else this

/**
 * 在 index 位置的字符后插入 c，如 "0800".toInsertStr(1, ':') 为 "08:00"
 */
fun String.toInsertStr(index: Int, c: Char): String =
    if (index + 1 > length) this else substring(0, index + 1) + c + substring(index + 1)
