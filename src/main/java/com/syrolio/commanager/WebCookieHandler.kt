/*
 * Bridges java.net cookie handling to the WebView CookieManager, so HTTP code and WebViews read
 * and write one cookie store. get builds a single header from the stored cookie string for the
 * URI, and put copies values of matching response headers into CookieManager.
 */
package com.syrolio.commanager

import android.webkit.CookieManager
import crypto.StringDecoder
import java.net.CookieHandler
import java.net.URI

class WebCookieHandler : CookieHandler() {
    override fun get(uri: URI, requestHeaders: Map<String, List<String>>): Map<String, List<String>> {
        val url = uri.toString()
        // No stored cookie yields an empty string, so the returned map always holds one header
        // entry.
        val cookie = CookieManager.getInstance().getCookie(url) ?: ""
        val headers = HashMap<String, List<String>>()
        headers[StringDecoder.decode("", "")] = listOf(cookie)
        return headers
    }

    override fun put(uri: URI, responseHeaders: Map<String, List<String>>) {
        val url = uri.toString()
        for (header in responseHeaders.keys) {
            // Header names are matched by prefix, ignoring case, against two decoded names.
            if (header.startsWith(StringDecoder.decode("", ""), true) || header.startsWith(
                    StringDecoder.decode("", ""),
                    true)
            ) {
                responseHeaders[header]?.forEach { cookie ->
                    CookieManager.getInstance().setCookie(url, cookie)
                }
            }
        }
    }
}
