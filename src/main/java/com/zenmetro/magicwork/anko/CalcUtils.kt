package com.zenmetro.magicwork.anko

import java.math.BigDecimal

/**
 * 金额的精确计算
 */
object CalcUtils {
    /**
     * a - b，a 为空时为 null
     */
    fun sub(a: Double?, b: Double): BigDecimal? =
        if (a == null) null else BigDecimal(a.toString()).subtract(BigDecimal(b.toString()))
}
