/*
 * Charm entry with a selection flag. level defaults to -1, and name and label default to empty
 * strings.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

class ChargeCharmBean : IYOKeep {
    var selected: Boolean = false
    var level: Int = -1
    var name: String = ""
    var label: String = ""
}
