/*
 * Holds one withdrawal record whose fields are all nullable, so readers must null-check.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

data class MinePointsWithdrawBean(
    var fee: Float?,
    var realTime: Int?,
    var integral: Float?,
    var id: Int?,
    var type: Int?,
    var amount: Float?,
    var realAmount: Float?,
) : IYOKeep
