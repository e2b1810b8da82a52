/*
 * Holds nullable user fields that default to null; Serializable allows Java serialization of
 * instances.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep
import java.io.Serializable

data class User(

    var avatar: String? = null,
    var id: String? = null,
    var name: String? = null,
    var needPay: Boolean? = null,
    var uId: Int? = null
): IYOKeep, Serializable
