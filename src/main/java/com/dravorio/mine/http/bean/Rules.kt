/*
 * A nullable label and value pair that is also serializable.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep
import java.io.Serializable

class Rules : IYOKeep, Serializable {
    var label: String? = null
    var value: String? = null

    constructor()
}
