/*
 * Immutable gift record whose fields all have defaults except totalRechargeCoin and currency,
 * which every caller must supply.
 */
package com.syrolio.paymodel.bean

import com.callaro.fsutils.IYOKeep

/**
 * 未购买礼包
 */
data class YONeverRechargeGiftBean(
        val desc: String = "",
        val img: String = "",
        val msg: String = "",
        val title: String = "",
        val url: String = "",
        val id: Long = 0,
        val price: String = "",
        val code: String = "",
        val icon: String = "",
        val coin: Int = 0,
        val totalRechargeCoin: Int,
        val currency: String
) : IYOKeep {
    /**
     * Joins all twelve fields with no separator, so coin 5 followed by totalRechargeCoin 10 reads
     * as 510.
     */
    override fun toString(): String {
        return "$desc$img$msg$title$url$id$price$code$icon$coin$totalRechargeCoin$currency"
    }
}
