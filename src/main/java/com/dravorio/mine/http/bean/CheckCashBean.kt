/*
 * Holds a nullable status string and a nullable url.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

class CheckCashBean : IYOKeep {
    var status: String? = null
    var url: String? = null
}
