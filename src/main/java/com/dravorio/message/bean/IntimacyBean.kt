/*
 * Serializable intimacy snapshot between two users: the total, the level data, the per-level rules
 * and the gap to the next level. Every field has a non-null default except user and toUser.
 */
package com.dravorio.message.bean

import android.text.TextUtils

import com.dravorio.yoim.bean.UserSimpleBean
import com.callaro.fsutils.IYOKeep

import crypto.StringDecoder

import java.io.Serializable

data class IntimacyBean(
    val intimacy: Int = 0, // 总的亲密度
    val rules: MutableList<IntimacyRules> = mutableListOf(),
    val nextDiff: IntimacyRules = IntimacyRules(), // 升级离下一级还有多少亲密值
    val customTip: String = "",
    val level: Int = 0,
    val tailLevel: Int = 0,
    val user: UserSimpleBean? = null,
    val toUser: UserSimpleBean? = null,
    val otherAvatar: String = "", //对方用户头像
    val otherSex: Int = 0// 对方性别
) :IYOKeep, Serializable{
    /**
     * True only when customTip equals the text StringDecoder.decode returns for these arguments,
     * compared with TextUtils.equals.
     */
    fun showTips() = TextUtils.equals(StringDecoder.decode("", ""), customTip)
}
