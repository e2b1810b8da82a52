/*
 * Holds a nullable id with total, active and frozen amounts as strings.
 */
package com.dravorio.yobasecomponet.login.model

import com.callaro.fsutils.IYOKeep

class IntegralBean : IYOKeep {
    var id: String? = null
    var totalAmount: String? = null
    var activeAmount: String? = null
    var frozenAmount: String? = null
}
