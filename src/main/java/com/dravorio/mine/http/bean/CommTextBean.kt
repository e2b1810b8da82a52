package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

/**
 * 公用Bean
 */
data class CommTextBean(
    val id: String? = null,
    val reply: String? = null,
    val approveStatus: Int = 0
) : IYOKeep
