/*
 * Recharge product modes keyed by Int value 0, 1 and 2; label stays private.
 */
package com.dravorio.youicomponet.util

enum class ProductRechargeConfig(val value: Int, private val label: String) {
    NONE(0, "标准"),//标准
    CHANGE(1, "可变"),// 可变
    FIRST(2,"首次") //首次
}
