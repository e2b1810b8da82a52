/*
 * Holds a nullable id and active amount, both as strings.
 */
package com.dravorio.yobasecomponet.login.model

import com.callaro.fsutils.IYOKeep

class CoinBean : IYOKeep {
    var id: String? = null
    var activeAmount: String? = null
}
