/*
 * Holds amount and income figures as strings, a country list, a last-country string and a
 * transferable flag; every property is nullable and starts as null.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

class UserAmountInfoBean: IYOKeep {
    var activeAmount: String? = null
    var country: List<CountryBean>? = null
    var frozenAmount: String? = null
    var lastCountry: String? = null
    var todayIncome: String? = null
    var totalAmount: String? = null
    var transferable: Boolean? = null
    var weekIncome: String? = null
    var yesterdayIncome: String? = null
}
