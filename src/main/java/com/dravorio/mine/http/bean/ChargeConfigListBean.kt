/*
 * Groups charge options into three nullable lists that Gson fills from the JSON keys "1", "2" and
 * "3", which map to text, voice and video.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep
import com.google.gson.annotations.SerializedName

class ChargeConfigListBean : IYOKeep {
    @SerializedName("1")
    var text : List<ChargeConfigBean>? = null
    get() = field

    @SerializedName("2")
    var voice : List<ChargeConfigBean>? = null
    get() = field

    @SerializedName("3")
    var video : List<ChargeConfigBean>? = null
    get() = field
}
