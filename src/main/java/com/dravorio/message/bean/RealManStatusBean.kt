/*
 * Holds an avatar status code, two ids and a settable query time, all defaulting to zero or empty.
 */
package com.dravorio.message.bean

import com.callaro.fsutils.IYOKeep

data class RealManStatusBean(
        val avatarStatus: Int = 0,
        val id: String = "",
        val uId: String = "",
        var mQueryTime: Long = 0
) : IYOKeep
