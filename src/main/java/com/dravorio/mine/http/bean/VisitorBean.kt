/*
 * Minimal mutable record of one visitor: avatar, gender code, id and name.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

class VisitorBean : IYOKeep {
    var avatar: String? = null
    var gender: Int = 0
    var id: String? = null
    var name: String? = null
}
