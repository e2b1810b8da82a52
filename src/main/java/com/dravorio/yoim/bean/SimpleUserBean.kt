/*
 * Holds a user's avatar, ID, nickname and gender as an integer that defaults to 0. toString builds
 * its text with string templates, so null fields appear as null.
 */
package com.dravorio.yoim.bean

import com.callaro.fsutils.IYOKeep
import java.io.Serializable

class SimpleUserBean : Serializable, IYOKeep {
    var avatar: String? = null
    var id: String? = null
    var nickname: String? = null
    var gender = 0

    override fun toString(): String {
        return "SimpleUserBean{" +
                "avatar='$avatar'" +
                ", id='$id'" +
                ", nickname='$nickname'" +
                ", gender=$gender" +
                '}'
    }
}
