/*
 * Serializable data class holding one nullable tip text.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep
import java.io.Serializable

data class ChargeTipsBean(
    var content: String? = null
) : Serializable, IYOKeep
