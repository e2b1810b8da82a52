/*
 * Lazily builds one shared Retrofit DownloadApi service, optionally on a caller-supplied OkHttp
 * client, for streamed file fetches.
 */
package com.callaro.fsnetwork.download.http

import okhttp3.OkHttpClient
import retrofit2.Retrofit

//文件下载使用器
internal object HttpDownloadKit {
    internal val retrofitBuilder: Retrofit.Builder by lazy {
        Retrofit.Builder()
            .baseUrl("https://files.example/")
            .validateEagerly(true)
    }
    internal val apiService: DownloadApi by lazy {
        if (client != null) {
            retrofitBuilder.client(client!!).build().create(DownloadApi::class.java)
        } else {
            retrofitBuilder.build().create(DownloadApi::class.java)
        }
    }

    /**
     * Read only when apiService is first built, so assign it before that first access.
     */
    internal var client: OkHttpClient? = null
}
