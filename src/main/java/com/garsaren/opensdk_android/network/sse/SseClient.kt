/*
 * Opens server-sent-event streams over OkHttp. One lazily built client is shared by every stream.
 * createEventSource turns a path, query map, header map and JSON object into a POST request. The
 * OkHttp SSE factory then opens that request and delivers its events to the given listener.
 */
package com.garsaren.opensdk_android.network.sse

import com.google.gson.JsonObject
import com.garsaren.opensdk_android.network.NetworkManager
import interceptor.LoggingInterceptor
import kotlin.LazyThreadSafetyMode
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import request.RequestTag
import java.util.concurrent.TimeUnit

internal class SseClient(
  private val baseUrl: String,
  interceptors: List<Interceptor>
) {
  /**
   * Built once on first access, under a lock so concurrent first callers share one client. The
   * ten-minute read timeout lets a stream sit idle between events, and any LoggingInterceptor in
   * the list is left out.
   */
  val okHttpClient: OkHttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    val builder = OkHttpClient.Builder()
      .connectTimeout(15, TimeUnit.SECONDS)
      .readTimeout(10, TimeUnit.MINUTES)
    interceptors.forEach {
      if (it !is LoggingInterceptor) {
        builder.addInterceptor(it)
      }
    }
    builder.build()
  }

  fun createEventSource(
    url: String,
    query: Map<String, String>? = emptyMap(),
    data: JsonObject = JsonObject(),
    headers: Map<String, String>? = emptyMap(),
    tag: RequestTag? = null,
    eventSourceListener: EventSourceListener
  ): EventSource {
    val fullUrl = if (url.startsWith("http")) url else baseUrl + url
    
    val requestBuilder = Request.Builder()
    val urlBuilder = fullUrl.toHttpUrl().newBuilder()
    query?.forEach { (key, value) ->
      urlBuilder.addQueryParameter(key, value)
    }
    requestBuilder.url(urlBuilder.build())
    headers?.forEach { (key, value) ->
      requestBuilder.addHeader(key, value)
    }
    
    val jsonBody = NetworkManager.config.gson.toJson(data)
    val requestBody = jsonBody.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    // The body is always sent as a POST, even when data is an empty JsonObject; a null tag adds no
    // tag.
    val request = requestBuilder.post(requestBody).tag(tag).build()
    
    val factory = EventSources.createFactory(okHttpClient)
    return factory.newEventSource(request, eventSourceListener)
  }
}
