/*
 * Holds three nullable fields, two counts and a message, each of which stays null when absent.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

class CancelAccountTipBean : IYOKeep {
    var availableTimes: Int? = null
    var message: String? = null
    var remainDays: Int? = null
}
