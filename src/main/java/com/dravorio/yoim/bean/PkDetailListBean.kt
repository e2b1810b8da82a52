/*
 * Holds one contributor's user ID, nickname, avatar and coin count; PkDetailTotalBean keeps a list
 * of these in its detail field.
 */
package com.dravorio.yoim.bean

import com.callaro.fsutils.IYOKeep
import java.io.Serializable

class PkDetailListBean : Serializable, IYOKeep {
    var userId: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var coin = 0

    /**
     * Prints every field, with the strings quoted, for debugging.
     */
    override fun toString(): String {
        return "PkDetailListBean{" +
                "userId='" + userId + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", coin=" + coin +
                '}'
    }
}
