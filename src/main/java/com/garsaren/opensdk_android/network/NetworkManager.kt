/*
 * The voice call SDK's network layer. init takes the host's info; from it come the shared Gson,
 * the server (the host's channel, a setting the host app gives) and the log sink. getApiService
 * gives a Retrofit service for plain POSTs whose reply body is read as text, getSseClient the
 * client of streamed replies, and reportError logs a failed request and records it.
 */
package com.garsaren.opensdk_android.network

import com.garsaren.opensdk_android.network.record.NetworkRecordProcessor
import com.garsaren.opensdk_android.network.sse.SseClient
import com.google.gson.Gson
import com.google.gson.JsonObject
import host.HostInfo
import interceptor.LoggingInterceptor
import java.lang.reflect.Type
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import request.RequestTag
import retrofit2.Call
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Tag
import retrofit2.http.Url

object NetworkManager {
    internal lateinit var config: HostInfo
    private var apiService: ApiService? = null
    private var sseClient: SseClient? = null
    private var recordProcessor: NetworkRecordProcessor? = null

    private val baseUrl: String get() = config.channel.trimEnd('/')

    interface ApiService {
        @POST
        fun post(
            @Url path: String,
            @QueryMap params: Map<String, String>,
            @Body data: JsonObject,
            @HeaderMap headers: Map<String, String>,
            @Tag tag: RequestTag?
        ): Call<String>
    }

    /** Reads a String reply body as the text it is. */
    private object TextConverterFactory : Converter.Factory() {
        override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
            if (type == String::class.java) Converter<ResponseBody, String> { it.string() } else null
    }

    /** A new host drops the service and client built for the previous one. */
    fun init(hostInfo: HostInfo) {
        config = hostInfo
        apiService = null
        sseClient = null
        recordProcessor = null
    }

    fun getGson(): Gson = config.gson

    fun getApiService(): ApiService = apiService ?: Retrofit.Builder()
        .baseUrl("$baseUrl/")
        .client(OkHttpClient.Builder().addInterceptor(LoggingInterceptor()).build())
        .addConverterFactory(TextConverterFactory)
        .addConverterFactory(GsonConverterFactory.create(getGson()))
        .build()
        .create(ApiService::class.java)
        .also { apiService = it }

    internal fun getSseClient(): SseClient = sseClient ?: SseClient(baseUrl, listOf(LoggingInterceptor())).also { sseClient = it }

    fun reportError(e: Exception, path: String) {
        config.log(1, "request error: $path, ${e.message}", "network")
        (recordProcessor ?: NetworkRecordProcessor(config).also { recordProcessor = it })
            .recordFailure(Request.Builder().url(baseUrl + path).build(), e)
    }
}
