/*
 * Holds the message, audio and video prices as read-only Ints that default to -1. Gson sets them
 * from the JSON keys with the same names.
 */
package com.dravorio.mine.http.bean

import com.callaro.fsutils.IYOKeep
import com.google.gson.annotations.SerializedName

class ChargeUserInfoBean : IYOKeep {
    @SerializedName("msgPrice")
    val msgPrice: Int = -1
    @SerializedName("audioPrice")
    val audioPrice: Int = -1
    @SerializedName("videoPrice")
    val videoPrice: Int = -1
}
