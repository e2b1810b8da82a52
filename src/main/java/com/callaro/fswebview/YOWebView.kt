/*
 * A WebView subclass that configures itself while it is being constructed. The two-argument
 * constructor builds the view on a wrapped context, keeps the caller's context, and then runs
 * initSettings. initSettings turns on JavaScript and storage, registers one YOJavaScript bridge
 * under four names and ends with applyWebSettings. The host later pushes events to the page
 * through the notify methods, which all forward to that bridge. Loading and overscroll calls are
 * guarded so that exceptions from the platform view do not propagate.
 */
package com.callaro.fswebview

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import com.callaro.fsutils.util.AppEnv
import java.lang.reflect.InvocationTargetException
import org.json.JSONObject
import resource.WebViewSetup

class YOWebView : WebView {
    /**
     * Holds the context handed to the constructor, not the wrapped one that getContext() returns;
     * it is assigned in the constructor body, so it has no value while the superclass constructor
     * runs.
     */
    private lateinit var context: Context
    /**
     * Set by initSettings during construction; because it is a public var, replacing it or setting
     * it to null changes where, or whether, the notify methods deliver their events.
     */
    var javaScript: YOJavaScript? = null
    private var jsListener: WebViewMarker? = null

    /**
     * Delegates to the two-argument constructor, which already stores the context and runs
     * initSettings; the assignment here repeats that with the same value.
     */
    constructor(context: Context) : this(context, null) {
        this.context = context
    }

    /**
     * The superclass receives the wrapped context while the field keeps mContxt; initSettings runs
     * last, so every setting is in place before the view is handed back.
     */
    constructor(mContxt: Context, attrs: AttributeSet?) : super(wrapContext(mContxt), attrs) {
        this.context = mContxt
        initSettings()
    }

    /**
     * Every throwable from the platform call is caught and dropped, so a device that cannot load a
     * WebView provider does not crash when the overscroll mode is set.
     */
    override fun setOverScrollMode(mode: Int) {
        try {
            super.setOverScrollMode(mode)
        } catch (e: Throwable) {
            val exceptionDes = Log.getStackTraceString(e)
            if (exceptionDes.contains("android.content.pm.PackageManager\$NameNotFoundException")
                || exceptionDes.contains("java.lang.RuntimeException: Cannot load WebView")
                || exceptionDes.contains("android.webkit.WebViewFactory\$MissingWebViewPackageException: Failed to load WebView provider: No WebView installed")
                || exceptionDes.contains("No WebView installed")) {
                // 没有可用的WebView时忽略该异常
            }
        }
    }

    /**
     * Returns the unwrapped context given to the constructor, which can differ from getContext()
     * below API 23.
     */
    fun getmContxt(): Context = context

    fun setJsListener(droidverseWebJsListener: WebViewMarker?) {
        jsListener = droidverseWebJsListener
    }

    /**
     * Meant to run once, from the constructor; a second call appends the client version to the
     * user agent again and creates and registers another bridge object. Later assignments win, so
     * cacheMode ends as LOAD_DEFAULT and the mixed content mode is set again in applyWebSettings.
     */
    fun initSettings() {
        val webSettings = settings
        setVerticalScrollBarEnabled(false)
        setHorizontalScrollBarEnabled(false)
        setMapTrackballToArrowKeys(false)
        scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        webSettings.setGeolocationEnabled(true)
        webSettings.setMediaPlaybackRequiresUserGesture(false)
        webSettings.builtInZoomControls = true
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true //允许JS自动打开窗口;
        webSettings.loadsImagesAutomatically = true//加载图片
        webSettings.domStorageEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.textZoom = 100
        // One bridge object is exposed to page scripts under four global names, so a call through
        // any of them reaches the same methods and state.
        javaScript = YOJavaScript(this)
        addJavascriptInterface(javaScript!!, "start_action")
        addJavascriptInterface(javaScript!!, "GET_SHARE_URL")
        addJavascriptInterface(javaScript!!, "Android_Method")
        addJavascriptInterface(javaScript!!, "BACK_APP")
        // Runs after the bridges are registered; WebViewClientImpl runs the same setup again on
        // every page start.
        WebViewSetup.instance.setup(this)
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        // The client version is appended after a single space, so a default agent UA and version V
        // give "UA V".
        webSettings.userAgentString = (webSettings.userAgentString + " " + AppEnv.getClientVersion())
        val pm = getContext().packageManager
        // The platform zoom buttons are shown only on devices that report neither multitouch
        // feature; built-in zoom stays enabled either way.
        val hasMultiTouch = (pm.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH)
                || pm.hasSystemFeature(PackageManager.FEATURE_FAKETOUCH_MULTITOUCH_DISTINCT))
        webSettings.setDisplayZoomControls(!hasMultiTouch)
        webSettings.defaultFontSize = 16
        webSettings.defaultFixedFontSize = 13
        webSettings.blockNetworkImage = false
        webSettings.setNeedInitialFocus(false)
        webSettings.setEnableSmoothTransition(true)
        webSettings.setAllowContentAccess(false)
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.databaseEnabled = true
        webSettings.useWideViewPort = true
        webSettings.allowFileAccess = false
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // Called after the direct flag settings above, so its values for file URL access and mixed
        // content are the final ones.
        applyWebSettings(webSettings)
        // getDir creates each directory in the app's private data area if it does not exist yet.
        webSettings.setDatabasePath(getContext().getDir("databases", 0).path)
        webSettings.setGeolocationDatabasePath(getContext().getDir("geolocation", 0).path)
        // When isSamsungOldDevice returns true the view switches to software rendering; a failure
        // to switch is printed and ignored, leaving the default layer type.
        if (isSamsungOldDevice()) {
            try {
                this.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sets file URL access and mixed content directly, then repeats each through reflection. Every
     * reflective call has its own try block, so a failure in one is printed and the later ones
     * still run. The outer catch keeps any other exception from escaping to initSettings.
     */
    fun applyWebSettings(webSettings: WebSettings) {
        try {
            webSettings.setAllowUniversalAccessFromFileURLs(false)
            webSettings.setAllowFileAccessFromFileURLs(false)

            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)

            try {
                val setMixedContentModeMt = WebSettings::class.java.getMethod(
                    "setMixedContentMode",
                    *arrayOf(Integer.TYPE))
                if (setMixedContentModeMt != null) {
                    setMixedContentModeMt.invoke(webSettings, WebSettings.MIXED_CONTENT_NEVER_ALLOW)
                }
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: SecurityException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }

            //Android 9.0 以上关闭强制深色模式
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                try {
                    val setForceDarkMt = WebSettings::class.java.getMethod("setForceDark", *arrayOf(Integer.TYPE))
                    if (setForceDarkMt != null) {
                        setForceDarkMt.invoke(webSettings, 0/*FORCE_DARK_OFF*/)
                    }
                } catch (e: NoSuchMethodException) {
                    e.printStackTrace()
                } catch (e: SecurityException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                }

            }

            //禁止通过 file URL 访问其他来源
            try {
                val setAllowUniversalAccessFromFileURLsMt = WebSettings::class.java.getMethod(
                    "setAllowUniversalAccessFromFileURLs",
                    *arrayOf(java.lang.Boolean.TYPE))
                if (setAllowUniversalAccessFromFileURLsMt != null) {
                    setAllowUniversalAccessFromFileURLsMt.invoke(webSettings, false)
                }
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: SecurityException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }

            try {
                val mt = WebSettings::class.java.getMethod(
                    "setAllowFileAccessFromFileURLs",
                    *arrayOf(java.lang.Boolean.TYPE))
                if (mt != null) {
                    mt.invoke(webSettings, false)
                }
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: SecurityException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }

        } catch (th: Exception) {
            th.printStackTrace()
        }

    }

    /**
     * Each notify method forwards to the bridge and does nothing when javaScript is null.
     */
    fun notifyActivityFinish() {
        javaScript?.onActivityFinish()
    }

    fun notifyStoragePermission(status: Boolean) {
        javaScript?.onStoragePermissionGrantedCallBack(status)
    }

    fun notifyRedPacketInit() {
        javaScript?.redPacketInit()
    }

    /**
     * The JSON is parsed before the bridge is checked for null, and a malformed string throws
     * JSONException to the caller. Missing keys fall back to an empty order number and false. For
     * example, {"orderNo":"A1","status":true} calls zlPaymentCallback("A1", true).
     */
    fun notifyZlPaymentResult(data: String) {
        val json = JSONObject(data)
        javaScript?.zlPaymentCallback(json.optString("orderNo"), json.optBoolean("status"))
    }

    /**
     * Prefers the URL the current page was first requested with, before redirects, and falls back
     * to the current URL when there is none; a load of A that redirects to B reports A.
     */
    override fun getUrl(): String? {
        val originalUrl = super.getOriginalUrl()
        return if (originalUrl == null) {
            super.getUrl()
        } else {
            originalUrl
        }
    }

    /**
     * Any Exception from the platform load is caught and dropped, so the caller gets no signal
     * that the load did not start.
     */
    override fun loadUrl(url: String) {
        try {
            super.loadUrl(url)
        } catch (e: Exception) {
            //忽略加载异常
        }

    }

    companion object {
        /**
         * Decides whether initSettings switches the view to software rendering.
         */
        fun isSamsungOldDevice(): Boolean {
            val model = Build.MODEL
            if (model != null && model.contains("GT-I95")) {
                val manufacturer = Build.MANUFACTURER
                if (manufacturer != null) {
                    manufacturer == "samsung"
                }
            }
            return Build.VERSION.SDK_INT == 22
        }

        /**
         * Below API 23 the view is built on a context created from an empty Configuration; from
         * API 23 on, the caller's context is returned unchanged.
         */
        fun wrapContext(context: Context): Context {
            var contextW = context
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                val configuration = Configuration()
                contextW = context.createConfigurationContext(configuration)
            }
            return contextW
        }
    }


}
