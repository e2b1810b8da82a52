/*
 * Retrofit service that posts a body to a caller-given path and parses the reply as NetworkUtil;
 * omitted query values are sent empty.
 */
package com.dravorio.yonetwork.util

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UploadService {
    @POST("{url}")
    suspend fun upload(@Path("url") url: String, @Body requestBody: RequestBody, @Query("fsprodcut") product: String = "", @Query("fssufix") sufix: String = ""): NetworkUtil
}
