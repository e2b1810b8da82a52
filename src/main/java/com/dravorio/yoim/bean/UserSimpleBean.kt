/*
 * Holds a user summary. Avatar, gender and gender_ are read-only with fixed defaults, while the
 * ID, names, target user, vip and needPay can be set.
 */
package com.dravorio.yoim.bean

import android.text.TextUtils
import com.callaro.fsutils.IYOKeep
import java.io.Serializable

class UserSimpleBean : IYOKeep, Serializable {
    val avatar = ""
    var id: String? = null
    val gender = -1
    val gender_ = ""

    var name: String? = null

    var nickname: String? = null

    var toUserId: String? = null

    var vip: String? = null

    /**
     * 是否需要进行消费
     */
    var needPay: String? = null
    /**
     * True only when needPay is exactly "true"; null or any other text, including "TRUE", gives
     * false.
     */
    val isChargeUser: Boolean
        get() = TextUtils.equals("true", needPay)
}
