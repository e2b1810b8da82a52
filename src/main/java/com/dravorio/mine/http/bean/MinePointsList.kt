package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep

/**
 * @Desc: 列表配置类
 */
data class MinePointsList(
    var cash: List<MinePointsWithdrawBean>?,
    var coin: List<MinePointsExchangeBean>?,
    var user: MinePointUser?,
) : IYOKeep {}
