/*
 * Holds a user's PK coins and total, together with the per-user detail list and the user's
 * nickname and avatar.
 */
package com.dravorio.yoim.bean

import com.callaro.fsutils.IYOKeep
import java.io.Serializable

class PkDetailTotalBean : Serializable, IYOKeep {
    var userId: String? = null
    var coins = 0
    var total = 0
    var detail: List<PkDetailListBean>? = null
        get() {
            return field
        }
    var nickname: String? = null
    var avatar: String? = null

    /**
     * The detail list prints through a standard list's toString, which calls each
     * PkDetailListBean.toString in turn; nickname and avatar print without the quotes that userId
     * gets.
     */
    override fun toString(): String {
        return "PkDetailTotalBean{" +
                "userId='" + userId + '\'' +
                ", coins=" + coins +
                ", total=" + total +
                ", detail=" + detail +
                ", nickname=" + nickname +
                ", avatar=" + avatar +
                '}'
    }
}
