/*
 * Generic response envelope that Gson fills by serialized name. It pairs the typed data with the
 * server's code, status, msg and callback, the request URL, and untyped extra and payload values.
 */
package com.dravorio.yonetwork

import com.google.gson.annotations.SerializedName
import okhttp3.HttpUrl

open class HttpYOModel<T>(
    @SerializedName("callback") val callback: String?,
    @SerializedName("httpUrl") val httpUrl: HttpUrl?,
    @SerializedName("data") val data: T?,
    @SerializedName("msg") val msg: String?,
    @SerializedName("extra") val extra: Any?,
    @SerializedName("status") val status: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("code") val code: Int,
    @SerializedName("custom_payload") val payload: Any?,
)
