/*
 * Holds today's reward count from the JSON key rewardNum, default 0.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep
import com.google.gson.annotations.SerializedName

class TodayRewardBean : IYOKeep {
    @SerializedName("rewardNum") val rewardNum: Int = 0
}
