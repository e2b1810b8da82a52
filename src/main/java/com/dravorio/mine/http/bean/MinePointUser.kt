package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

/**
 * @Desc: 用户
 */
data class MinePointUser(
    var hasCash: Boolean?,
    var freeRate_: String?
) : IYOKeep {}
