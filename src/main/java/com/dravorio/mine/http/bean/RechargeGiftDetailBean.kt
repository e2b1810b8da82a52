/*
 * Immutable holder for one recharge package: coin totals, price with currency, icon and a bundled
 * gift count.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

data class RechargeGiftDetailBean(
    val code: String?,
    val coin: Int,
    val currency: String?,
    val gift: Gift?,
    val giftNum: Int,
    val icon: String?,
    val id: Long,
    val price: String?,
    val totalFreeCoin: Int,
    val totalRechargeCoin: Int
) : IYOKeep
