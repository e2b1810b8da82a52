/*
 * Serializable user record of id, uId, name and avatar, all empty by default.
 */
package com.syrolio.user.bean

import com.callaro.fsutils.IYOKeep
import java.io.Serializable

class UserBean : Serializable,IYOKeep {
    var id = ""

    var uId = ""

    var name = ""

    var avatar = ""
}
