/*
 * Lets a web view keep cookies, its own and third-party ones, so the pages' sessions survive;
 * run when the view is built and again on every page start (YOWebActivity turns cookies off
 * while it clears them).
 */
package resource

import android.webkit.CookieManager
import android.webkit.WebView

class WebViewSetup private constructor() {

    fun setup(view: WebView) {
        val cookies = CookieManager.getInstance()
        cookies.setAcceptCookie(true)
        cookies.setAcceptThirdPartyCookies(view, true)
    }

    companion object {
        val instance: WebViewSetup by lazy { WebViewSetup() }
    }
}
