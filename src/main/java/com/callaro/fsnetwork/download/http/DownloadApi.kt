package com.callaro.fsnetwork.download.http

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

//定义一个 Retrofit 接口
interface DownloadApi {
    //@Url 支持全链接
    @Streaming
    @GET
    suspend fun fetch(@Url fileUrl: String): ResponseBody
}
