/*
 * Mutable record of a visitor's profile whose payment and VIP flags both default to false.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

class VisitorUserBean : IYOKeep {
    var age: Int = 0
    var avatar: String? = null
    var gender: Int = 0
    var id: String? = null
    var images_: String? = null
    var name: String? = null
    var needPay: Boolean = false
    var vip: Boolean = false
    var tags_: String? = null
}
