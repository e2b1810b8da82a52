/*
 * Provides the TLS pieces that HttpClientFactory installs. The trust manager comes from the
 * platform's default factory, the SSLContext is built on that trust manager, and the hostname
 * check defers to HttpsURLConnection's default. Each piece is created once and shared.
 */
package com.dravorio.yonetwork

import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object SslConfig {

    private val hostnameVerifier = HostnameVerifier { s, sslSession ->
        verifyHostname(s, sslSession)
    }

    // 使用系统默认的证书校验
    private val trustManager: X509TrustManager = run {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load the system's default trust store.
        factory.init(null as KeyStore?)
        // first() throws if no X509TrustManager is offered.
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    /**
     * Declared after trustManager, so getTrustManager() below already returns an initialized
     * value.
     */
    private val sslContext: SSLContext = run {
        try {
            val c = SSLContext.getInstance("SSL")
            c.init(null, arrayOf(getTrustManager()), SecureRandom())
            c
        } catch (th: Throwable) {
            throw th
        }
    }

    private fun verifyHostname(s: String?, sslSession: SSLSession?): Boolean {
        // The default verifier is fetched on every check.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession)
    }

    fun getTrustManager(): X509TrustManager {
        return trustManager
    }

    /**
     * ssl的socket创建器
     */
    fun getSslContext(): SSLContext {
        return sslContext
    }

    fun getHostnameVerifier(): HostnameVerifier {
        return hostnameVerifier
    }
}
