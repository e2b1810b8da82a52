/*
 * Changes the host or scheme of an existing HttpUrl in place through reflection on its private
 * fields. Every holder of that instance then sees the new value.
 */
package com.dravorio.yonetwork

import okhttp3.HttpUrl
import java.lang.reflect.Field

object HttpUrlAccessor {

    private val hostField: Field
    private val schemeField: Field

    /**
     * Both fields are resolved once, on first use. If either is missing, initialization fails with
     * that error.
     */
    init {
        try {
            val hostFieldT = HttpUrl::class.java.getDeclaredField("host")
            hostFieldT.isAccessible = true
            hostField = hostFieldT

            val schemeFieldT = HttpUrl::class.java.getDeclaredField("scheme")
            schemeFieldT.isAccessible = true
            schemeField = schemeFieldT
        } catch (th: Throwable) {
            throw th
        }
    }

    // 设置地址
    fun setHost(httpUrl: HttpUrl, host: String) {
        try {
            // Any failure here is swallowed, and the URL keeps its old host.
            hostField.set(httpUrl, host)
        } catch (e: Exception) {
        }
    }

    // 设置协议
    fun setScheme(httpUrl: HttpUrl, scheme: String) {
        try {
            schemeField.set(httpUrl, scheme)
        } catch (e: Exception) {
        }
    }
}
