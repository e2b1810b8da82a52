package com.callaro.fswebview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.webkit.SslErrorHandler
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dravorio.yobasecomponet.livedata.BusEventStore
import java.lang.ref.SoftReference
import app.log.AppLog
import resource.WebViewSetup

class WebViewClientImpl(private val context: Context?, mWebViewUiCallBack: WebViewListener,
                        private val from: String) : WebViewClient() {
    val handler = Handler(Looper.getMainLooper())
    private val contextRef: SoftReference<Context?> = SoftReference(context)
    /**
     * Held through a soft reference; once it has been cleared, the loading callbacks are skipped
     * without error.
     */
    private val uiCallbackRef: SoftReference<WebViewListener?> = SoftReference(mWebViewUiCallBack);
    private var needClearHistory = false

    fun setNeedClearHistory(needClearHistory: Boolean) {
        this.needClearHistory = needClearHistory
    }

    /**
     * Super runs first so the new entry is recorded, then clearHistory leaves that page as the
     * only entry. The flag resets, so only one update clears.
     */
    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        if (needClearHistory) {
            needClearHistory = false
            view.clearHistory()
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        AppLog.logVerboseNoTag("onPageFinished---url=$url");
        super.onPageFinished(view, url);
        uiCallbackRef.get()?.onHideLoading();
    }

    override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
        AppLog.logVerboseNoTag("onPageStarted---url=$url");
        WebViewSetup.instance.setup(view)
        super.onPageStarted(view, url, bitmap)
        uiCallbackRef.get()?.onStartLoading()
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String?,
                                 failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    /**
     * When a handler is present the default behavior applies, which cancels the load.
     */
    override fun onReceivedSslError(view: WebView, sslHandler: SslErrorHandler?, p2: SslError?) {
        if (sslHandler == null) {
            return
        }
        super.onReceivedSslError(view, sslHandler, p2)
    }

    override fun shouldInterceptRequest(view: WebView, url: String?): WebResourceResponse? {
        return super.shouldInterceptRequest(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        AppLog.logVerboseNoTag("shouldOverrideUrlLoading---url=$url");
        // Opens the URL with an external view intent, posts refresh on the update_pay bus and,
        // 8000 ms later on the main thread, finishes the context. That context must be a
        // YOWebActivity or the cast throws. Returning true keeps the WebView from loading the
        // link.
        if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            context?.startActivity(intent)
            BusEventStore.getOrCreateEvent("update_pay").postValue("refresh")
            handler.postDelayed({ (context as YOWebActivity).finish() }, 8000)
            return true
        }
        return super.shouldOverrideUrlLoading(view, url)
    }

    companion object {
        val tag: String = WebViewClientImpl::class.java.simpleName
    }

}
