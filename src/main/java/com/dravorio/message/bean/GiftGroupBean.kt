/*
 * Pairs an optional name with an optional list of GiftBean entries, both null until set.
 */
package com.dravorio.message.bean

import com.dravorio.yoim.bean.GiftBean
import com.callaro.fsutils.IYOKeep

import java.io.Serializable

class GiftGroupBean:Serializable, IYOKeep{
    var name: String? = null

    var gifts: List<GiftBean>? = null
}
