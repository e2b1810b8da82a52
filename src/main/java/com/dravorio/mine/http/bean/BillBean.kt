/*
 * Holds one bill entry: addTime is a Long that defaults to 0, and the other fields are nullable
 * strings.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

class BillBean : IYOKeep {
    var tradeAmount: String? = null
    var addTime: Long = 0
    var tradeType_: String? = null
    var tradeFreePart: String? = null
    var freePart: String? = null
}
