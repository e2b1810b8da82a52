/*
 * Builds an OkHttpClient with SslConfig's TLS settings and fixed timeouts, then lets an optional
 * customizer supply the final client.
 */
package com.dravorio.yonetwork

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object HttpClientFactory {

    fun buildClient(
        builder: OkHttpClient.Builder,
        customizer: ((OkHttpClient.Builder) -> OkHttpClient?)?
    ): OkHttpClient {
        // If the customizer is null or returns null, the configured builder is built directly.
        // Otherwise the customizer's client is used as given.
        return (builder.apply {
            sslSocketFactory(SslConfig.getSslContext().socketFactory, SslConfig.getTrustManager())
            hostnameVerifier(SslConfig.getHostnameVerifier())
            // Sets a 10 s connect timeout and 20 s read and write timeouts.
            connectTimeout(10_000, TimeUnit.MILLISECONDS)
            readTimeout(20_000, TimeUnit.MILLISECONDS)
            writeTimeout(20_000, TimeUnit.MILLISECONDS)
        }.let { customizer?.invoke(it) } ?: builder.build())
    }
}
