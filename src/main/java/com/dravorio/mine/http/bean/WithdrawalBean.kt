/*
 * Mutable record of one withdrawal or trade entry, where money amounts are held as nullable
 * strings rather than numbers.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

class WithdrawalBean : IYOKeep {
    var addTime: Long = 0
    var amount: String? = null
    /**
     * Unlike handleStatus, cashStatus is nullable, so an unset value stays null rather than 0.
     */
    var cashStatus: Int? = null
    var coinTradeType: String? = null
    var currency_: String? = null
    var day_: String? = null
    var handleStatus: Int = 0
    var handleStatus_: String? = null
    var hasUse: Boolean = false
    var id: Int = 0
    var integral: String? = null
    var realAmount: String? = null
    var status_: String? = null
    var subject: String? = null
    var tradeAmount: String? = null
    var tradeType: String? = null
    var assocId: Long = 0
}
