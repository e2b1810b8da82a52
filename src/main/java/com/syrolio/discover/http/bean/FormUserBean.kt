/*
 * Basic user summary used for both the sender and the recipient of a comment; age defaults to
 * zero.
 */
package com.syrolio.discover.http.bean

import com.callaro.fsutils.IYOKeep

class FormUserBean : IYOKeep {
    var age: Int = 0
    var avatar: String? = null
    var gender: String? = null
    var nickname: String?=null
    var userId: String? = null
}
