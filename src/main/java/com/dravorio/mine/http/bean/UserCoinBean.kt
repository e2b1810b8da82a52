/*
 * Holds coin amounts as Long values that start at zero, plus a nullable id.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

class UserCoinBean : IYOKeep {
    var activeAmount: Long = 0
    var freePart: Long = 0
    var frozenAmount: Long = 0
    var id: String? = null
    var totalAmount: Long = 0
}
