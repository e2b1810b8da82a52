/*
 * Holds a nullable id, a coin amount and an integral value.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

data class MinePointsExchangeBean(
    var id: Int?,
    var coin: Int?,
    var integral: Int?
) : IYOKeep {}
