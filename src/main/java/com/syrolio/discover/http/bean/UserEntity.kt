/*
 * User fields that all start null or zero; needPay and vip stay null until assigned, which is
 * distinct from false.
 */
package com.syrolio.discover.http.bean

import com.callaro.fsutils.IYOKeep

class UserEntity : IYOKeep {
    // 头像地址
    var avatar: String? = null

    var gender = 0

    var id: String? = null

    var name: String? = null

    var needPay: Boolean? = null

    var vip: Boolean? = null

}
