/*
 * Divides two decimal strings with BigDecimal and truncates past the given scale, so "10" divided
 * by "3" at scale 2 gives "3.33".
 */
package com.callaro.fsutils.util

import java.math.BigDecimal

object DecimalDivider{

    /**
     * 用BigDecimal实现除法运算，超出保留位数的部分直接舍去。
     * @param v1    被除数
     * @param v2    除数
     * @param scale 相对于小数点后面有效数位
     * @return 两个参数的商
     */
    @JvmStatic
    fun divideToScale(v1: String, v2: String, scale: Int): String {
        if (scale < 0) {
            throw IllegalArgumentException("保留的小数位数必须大于零")
        }
        val b1 = BigDecimal(v1)
        val b2 = BigDecimal(v2)
        // ROUND_DOWN truncates toward zero, so -10/3 at scale 1 gives "-3.3". A zero divisor or an
        // unparsable string throws.
        return b1.divide(b2, scale, BigDecimal.ROUND_DOWN).toString()
    }
}
