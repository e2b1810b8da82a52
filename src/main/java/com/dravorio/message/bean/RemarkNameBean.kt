/*
 * Holds an optional alias for a user id, along with a settable query time that defaults to zero.
 */
package com.dravorio.message.bean

import com.callaro.fsutils.IYOKeep

data class RemarkNameBean(
        val alias: String? = null,
        val userId: String = "",
        var mQueryTime: Long = 0
) : IYOKeep
