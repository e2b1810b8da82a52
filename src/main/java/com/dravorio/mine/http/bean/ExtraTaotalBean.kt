/*
 * Holds a day as a Long beside its text form day_, plus total, id and isShow.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

class ExtraTaotalBean : IYOKeep {
    var day: Long = 0
    var total: String? = null
    var isShow = false
    var day_: String? = null
    var  id: Int =0
}
