/*
 * Holds only a payment permission flag, false until set.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

class RiskEventBean : IYOKeep {
    var canPay: Boolean = false
}
