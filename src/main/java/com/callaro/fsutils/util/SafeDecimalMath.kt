/*
 * BigDecimal arithmetic on loosely typed inputs that returns a Float. Any value is turned into a
 * string and parsed. Nulls and blank or "null" strings get neutral defaults, and any exception
 * yields 0f instead of propagating. divideFloat is divideFloatWithMode with half-up rounding.
 */
package com.callaro.fsutils.util

import java.math.BigDecimal


/**
 * 对象转换为BigDecimal实例并进行除法运算，四舍五入
 * @param o1 被除数
 * @param o2 除数
 * @param scale 相对于小数点后面有效数位
 * @return o1 / o2 = 两个参数的商
 */
fun divideFloat(o1: Any?, o2: Any?,scale:Int?):Float{
    return divideFloatWithMode(o1,o2, scale,true)
}


/**
 * 对象转换为BigDecimal实例并进行除法运算
 * @param o1 被除数
 * @param o2 除数
 * @param scale 相对于小数点后面有效数位
 * @param isRoundHalfUp 是否四舍五入，否则向下取
 * @return o1 / o2 = 两个参数的商
 */
fun divideFloatWithMode(o1: Any?, o2: Any?,scale:Int?,isRoundHalfUp:Boolean):Float{
    try {
        var d1: BigDecimal?=null
        if (o1 != null) {
            var s1: String? = null
            if (o1 is String) {
                // The check and the parse both use the trimmed text, so " 5" is read as 5.
                if (o1.trim() != "" && o1.trim() != "null")
                    s1 = o1.trim()
                else
                    s1 = "0"
            } else
                s1 = o1.toString()
            if(s1 != null)
                d1 = BigDecimal(s1)
        }
        // A null dividend, or a blank or "null" one, counts as 0.
        d1 = d1?: BigDecimal("0")

        var d2: BigDecimal?=null
        if (o2 != null) {
            var s2: String? = null
            if (o2 is String) {
                if (o2.trim() != "" && o2.trim() != "null")
                    s2 = o2.trim()
                else
                    s2 = "1"
            } else
                s2 = o2.toString()
            if(s2 != null)
                d2 = BigDecimal(s2)
        }
        // A missing divisor defaults to 1, so divideFloat("8", null, 0) is 8.0. An explicit "0"
        // divisor throws ArithmeticException and returns 0f.
        d2 = d2?: BigDecimal("1")

        var sc:Int = 0
        // A null or negative scale falls back to 0. For example, 7/2 gives 4.0 with half-up
        // rounding and 3.0 with ROUND_DOWN.
        if(scale != null && scale >= 0)
            sc = scale
        return d1.divide(d2, sc, if(isRoundHalfUp)BigDecimal.ROUND_HALF_UP else BigDecimal.ROUND_DOWN).toFloat()
    } catch (e: Exception) {
        return 0f
    }
}

/**
 * 对象转换为BigDecimal实例并进行乘法运算
 * @param o1 被乘数
 * @param o2 乘数
 * @return o1 * o2 = 两个参数的积
 */
fun multiplyFloat(o1: Any?, o2: Any?):Float{
    try {
        var d1: BigDecimal?=null
        var s1: String? = null
        if (o1 != null) {
            if (o1 is String) {
                if (o1.trim() != "" && o1.trim() != "null")
                    s1 = o1.trim()
                else
                    s1 = "1"
            } else
                s1 = o1.toString()
        } else
            s1 = "1"
        if(s1 != null)
            d1 = BigDecimal(s1)
        if(d1 == null) {
            d1 =BigDecimal("1")
        }

        var d2: BigDecimal? =null
        var s2: String?=null
        if (o2 != null) {
            if (o2 is String) {
                if (o2.trim() != "" && o2.trim() != "null")
                    s2 = o2.trim()
                else
                    s2 = "1"
            } else
                s2 = o2.toString()
        }
        if(s2 != null)
            d2 = BigDecimal(s2)
        if(d2 == null) {
            d2 =BigDecimal("1")
        }
        // The exact BigDecimal product is converted to Float, so large or long-fraction values
        // lose precision.
        return d1.multiply(d2).toFloat()
    } catch (e: Exception) {
        return 0f
    }
}
