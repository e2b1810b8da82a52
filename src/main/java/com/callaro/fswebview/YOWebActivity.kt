/*
 * Shows a web page configured by a YOWebKitParam passed in the intent extras under
 * "WEBKIT_PARAMS". onCreate reads the display flags, inflates the layout and posts
 * onDecorViewReady. That method sizes the status-bar spacer, then runs initView (binds views,
 * resets cookies) and initData (registers bus observers, sets up the WebView clients, loads the
 * URL). Web callbacks arrive through the WebViewListener methods and are sent as messages to
 * MessageHandler, which applies title, progress, loading, close-button and finish changes. When
 * the params ask for forced reading, a bottom countdown or safe-tip bar blocks back navigation
 * until a CountDownTimer runs out.
 */
package com.callaro.fswebview

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.Lifecycle

import com.alibaba.android.arouter.facade.annotation.Route
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yobasecomponet.webview.YOWebKitParam
import com.dravorio.youicomponet.componet.AppStateYOComponent
import com.dravorio.youicomponet.util.ColorFilterHelper
import com.dravorio.youicomponet.util.DrawableHelper
import com.dravorio.youicomponet.util.PermissionSettingsHelper
import com.callaro.fsutils.util.AppEnv
import com.hjq.shape.layout.ShapeLinearLayout

import jsbridge.RightButtonParam
import app.log.AppLog
import resource.AppContext
import resource.StringUtil
import r9.g

import java.lang.ref.WeakReference
import java.net.CookieHandler

@Route(path = "/fswebview/index")
class YOWebActivity : YOWebBaseActivity(), View.OnClickListener, WebViewListener, WebViewMarker {
    private var transTitleLayout = false
    private var darkFont = false
    private var showNativeTitleLayout = false
    private var showNativeTitleContent = true

    private var forceReadUrl = false
    private var countDownTimer: CountDownTimer? = null
    /**
     * A value of 1 selects the safe-tip bar when forceReadUrl is set; any other value selects the
     * privacy countdown bar.
     */
    private var forceType = 0
    /**
     * Countdown length in milliseconds, passed to CountDownTimer. Zero or less unlocks back
     * navigation at once instead of counting.
     */
    private var safeTipTime = 6800L

    /**
     * Set by killOnPause; the next onPause then finishes the activity.
     */
    private var killOnPauseFlag = false
    private var noContentShown = false
    private var countDownTextView: TextView? = null
    private var nextTextView: TextView? = null

    private var countDownLayout: ShapeLinearLayout? = null
    private var countDownView: View? = null
    private var safeTipLayout: View? = null
    private var watchSafeTipView: TextView? = null
    private var knowSafeTipView: TextView? = null

    var shareUrl: String? = null
    var shareImg: String? = null
    var shareTitle: String? = null
    var shareDesc: String? = null

    private var titleView: TextView? = null
    var backImageButton: ImageView? = null
        private set
    private var rightTextView: TextView? = null
    private var webView: YOWebView? = null
    private var noContentView: View? = null
    private var progressBar: ProgressBar? = null
    private var closeButton: ImageView? = null
    private var titleBar: RelativeLayout? = null
    private var webContainer: RelativeLayout? = null
    /**
     * Page mode from the params. Type 1 turns on the progress bar, types 2 and 3 restyle the title
     * bar in initData, and type 3 also forces the translucent title layout.
     */
    private var type = 0
    /**
     * True when the params carried no title, so titles reported by the page are shown instead.
     */
    private var titleEmpty = false
    private var chromeClient: YOWebChromeClient? = null
    private var rightButtonSet = false
    /**
     * Created along with the activity, so its Handler binds to the looper of the thread that
     * builds the activity. Every UI change from the web callbacks goes through it.
     */
    private val handler: MessageHandler = MessageHandler(this)
    private var from: String? = null

    /**
     * Cleared when the URL asks for a transparent navigation bar; after that showProgress,
     * hideProgress and updateProgress leave the bar alone.
     */
    private var progressEnabled = true
    private var appContext: Context? = null
    private var backToHome = false
    private var paused = false
    private val defaultUrl = ""
    private val defaultTitle = ""

    private var webViewClient: WebViewClientImpl? = null
    /**
     * Held false while a forced-reading countdown runs. onBackPressed then ignores every back
     * request, including those from the countdown and safe-tip bars.
     */
    private var backPressEnabled = true

    /**
     * Always consumes the long click, so the WebView gets no default long-press handling once this
     * listener is installed.
     */
    fun onLongClickConsumed(v: View?): Boolean = true

    /**
     * Runs from a post on the decor view, after the window has a visible frame, so the height read
     * here is the real top inset; the spacer gets width 0 and that height. initView must run
     * before initData because initData dereferences the views bound there with !!.
     */
    private fun onDecorViewReady(act: YOWebActivity) {
        val statusBarHeight = act.getStatusBarHeight(window)
        AppLog.logVerboseNoTag("statusBarLayout = " + statusBarHeight)
        act.findViewById<View>(R.id.im_status_bar_space)
            .layoutParams = RelativeLayout.LayoutParams(
            0,
            statusBarHeight
        )
        act.overridePendingTransition(
            R.anim.slide_right_in,
            R.anim.empyt_anim
        )
        act.appContext = act
        act.initView()
        act.initData()
    }

    /**
     * Called before super.onCreate, so isDarkFont, getStatusBarColor and
     * isStatusBarColorTransparent already reflect the intent if they are used while the base class
     * is created. Without params every flag keeps its field default.
     */
    private fun parseIntentData() {
        val webKitParam = intent?.getSerializableExtra("WEBKIT_PARAMS") as YOWebKitParam?
        AppLog.logVerboseNoTag("parseIntentData ${hashCode()},webKitParam=${webKitParam}")
        if (webKitParam != null) {
            transTitleLayout = webKitParam.isTransTitleLayout
            darkFont = webKitParam.isStatusBarDarkFont
            showNativeTitleLayout = webKitParam.isShowNativeTitleLayout
            showNativeTitleContent = webKitParam.isShowNativeTitleContent
            type = webKitParam.type
            forceReadUrl = webKitParam.mForeReadUrl
            safeTipTime = webKitParam.safeTipTime
            forceType = webKitParam.forceType
        }
        AppLog.logVerboseNoTag("webKitParam isShowNativeTitleLayout=== $showNativeTitleLayout")
    }


    private fun showProgress() {
        progressBar?.takeIf { progressEnabled }?.visibility = View.VISIBLE
    }

    /**
     * Inflates the privacy countdown bar pinned to the container's bottom. With safeTipTime of
     * zero or less it starts in the finished state: back button visible, forceReadUrl cleared, bar
     * clickable and showing the finish text. A click on the bar goes to onBackPressed, which stays
     * blocked while backPressEnabled is false.
     */
    fun addCountDownView(container: RelativeLayout) {
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        val countDownView = LayoutInflater.from(AppContext.getAppContext())
            .inflate(R.layout.force_fs_countdown_time_view_layout, container, false)
        this@YOWebActivity.countDownView = countDownView
        nextTextView = countDownView.findViewById(R.id.fs_count_down_next_tv)
        countDownLayout = countDownView.findViewById(R.id.fs_count_down_layout)
        countDownTextView = countDownView.findViewById(R.id.fs_user_privacy_read_count_down_tv)
        if (safeTipTime <= 0) {
            backImageButton?.visibility = View.VISIBLE
            forceReadUrl = false
            countDownLayout?.setEnabled(true)
            countDownTextView?.visibility = View.GONE
            nextTextView?.text = AppContext.getString(R.string.qx_web_user_privacy_count_down_finish)
        }
        container.addView(countDownView, layoutParams)
        countDownLayout?.setOnClickListener { view -> this.onPrivacyCountDownClick(view) }
    }

    /**
     * Inflates the safe-tip bar pinned to the bottom. A positive safeTipTime shows the counting
     * label; otherwise the acknowledge label shows at once. Clicks go to onBackPressed.
     */
    fun addSafeTipView(container: RelativeLayout) {
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        val safeTipView = LayoutInflater.from(AppContext.getAppContext())
            .inflate(R.layout.force_safe_tip_countdown_time_view, container, false)
        knowSafeTipView = safeTipView.findViewById(R.id.tv_know_safe_tip)
        safeTipLayout = safeTipView.findViewById(R.id.llSafeTip)
        watchSafeTipView = safeTipView.findViewById(R.id.tv_watch_safe_tip)
        if (safeTipTime > 0) {
            knowSafeTipView?.visibility = View.GONE
            watchSafeTipView?.visibility = View.VISIBLE
        } else {
            knowSafeTipView?.visibility = View.VISIBLE
            watchSafeTipView?.visibility = View.GONE
        }
        container.addView(safeTipView, layoutParams)
        safeTipLayout?.setOnClickListener { view -> this.onSafeTipClick(view) }
    }


    /**
     * Drops pending handler messages first, so no queued title or progress update reaches a
     * destroyed WebView. It then detaches the view from its parent and clears its listener and
     * state before destroy.
     */
    private fun releaseWebView() {
        handler.removeCallbacksAndMessages(null)
        webView?.let { view ->
            val container = view.parent as ViewGroup
            container.removeView(view)
            view.setJsListener(null)
            view.clearAnimation()
            view.clearChildFocus(view)
            view.clearDisappearingChildren()
            view.clearFocus()
            view.clearHistory()
            view.clearMatches()
            view.clearSslPreferences()
            view.clearView()
            view.onPause()
            view.destroy()
        }
    }

    /**
     * Pauses cookie acceptance, deletes all stored cookies, flushes and accepts cookies again, so
     * each activity instance starts without earlier cookies.
     */
    private fun clearCookies() {
        CookieManager.getInstance().setAcceptCookie(false)
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        CookieManager.getInstance().setAcceptCookie(true)
    }

    /**
     * Any earlier timer is cancelled first, so only one timer drives the bar. Ticks come every
     * second: with safeTipTime 5800 the first tick shows 5s (5800 / 1000, truncated), and later
     * ticks count down to the finish. forceType 1 updates the safe-tip label, any other type
     * updates the countdown label, and both keep their bar disabled while counting.
     */
    private fun startCountDown() {
        cancelTimer()
        countDownTimer = object : CountDownTimer(safeTipTime, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // CREATED is the lowest state above DESTROYED, so this only skips updates once the
                // activity has been destroyed.
                val isStarted = lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
                if (isStarted) {
                    if (forceType == 1) {
                        watchSafeTipView?.text =
                            (AppContext.getAppContext().getString(R.string.web_btn_watch,"${(millisUntilFinished / 1000).toInt()}s"))
                        knowSafeTipView?.visibility = View.GONE
                        safeTipLayout?.isEnabled = false
                    } else {
                        countDownTextView?.text = (millisUntilFinished / 1000).toInt()
                            .toString() + "s"
                        countDownLayout?.isEnabled = false
                    }
                }
            }

            override fun onFinish() {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    if (forceType == 1) {
                        knowSafeTipView?.visibility = View.VISIBLE
                        watchSafeTipView?.visibility = View.GONE
                        safeTipLayout?.isEnabled = true
                    } else {
                        backImageButton?.visibility = View.VISIBLE
                        forceReadUrl = false
                        countDownLayout?.isEnabled = true
                        countDownTextView?.visibility = View.GONE
                        nextTextView?.text = AppContext.getString(R.string.qx_web_user_privacy_count_down_finish)
                    }
                }
                // Re-enabled even when the activity is already destroyed. The timer reference is
                // dropped so cancelTimer has nothing left to cancel.
                backPressEnabled = true
                this@YOWebActivity.countDownTimer = null
            }
        }
        countDownTimer?.start()
    }

    fun hideProgress() {
        progressBar?.takeIf { progressEnabled }?.visibility = View.GONE
    }

    /**
     * Wipes the cache, form data, history and child views before attaching this activity as the JS
     * listener and creating the view and chrome clients. from must be non-null here because it is
     * passed with !!.
     */
    private fun configureWebView(intent: Intent, canLongClick: Boolean) {
        webView?.let { web ->
            web.clearView()
            web.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            web.clearCache(true)
            web.clearFormData()
            web.clearHistory()
            web.removeAllViews()
            web.setJsListener(this)
            webViewClient = WebViewClientImpl(this, this, from!!)
            web.setWebViewClient(webViewClient!!)
            chromeClient = YOWebChromeClient(web, this, this)
            web.setWebChromeClient(chromeClient)
            // When canLongClick is false, a listener that consumes every long press is installed.
            if (!canLongClick) {
                web.isLongClickable = true
                web.setOnLongClickListener { view -> this@YOWebActivity.onLongClickConsumed(view) }
            }
        }
    }

    /**
     * Hides the no-content view and resets its flag before each load.
     */
    private fun loadUrl(url: String) {
        noContentView!!.visibility = View.GONE
        noContentShown = false
        webView!!.loadUrl(url)
    }

    /**
     * Timers are resumed on every onResume. Exceptions are printed and swallowed, so a failing
     * WebView cannot stop the resume.
     */
    private fun resumeWebTimers() {
        webView?.let {
            try {
                it.resumeTimers()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * shouldReportResult returns false, so RESULT_OK is always set before finishing. The exit
     * animation is applied after super.finish.
     */
    override fun finish() {
        if (!shouldReportResult()) {
            setResult(RESULT_OK)
        }
        super.finish()
        overridePendingTransition(
            R.anim.empyt_anim,
            R.anim.slide_right_out
        )
    }

    /**
     * Observers are registered against this activity's lifecycle before the intent is checked, so
     * they are removed automatically on destroy. A missing intent, missing extras or missing
     * params finishes the activity without loading anything.
     */
    private fun initData() {
        if (type == 2) {
            updateTitleBarStyle()
        }
        if (type == 3) {
            transTitleLayout = true
            updateTitleBarStyle()
        }

        // The event value is cast to Boolean, and the title bar is restyled at once.
        BusEventStore.getOrCreateEvent("is_fullscreen").observe(this) { isFullScreen ->
            transTitleLayout = isFullScreen as Boolean
            updateTitleBarStyle()
        }
        BusEventStore.getOrCreateEvent("update_title").observe(this) { title ->
            setTitleText(title as String)
        }
        BusEventStore.getOrCreateEvent("js_red_packet").observe(this) {
            this.webView?.notifyRedPacketInit()
        }

        if (AppEnv.isTestMode ){
            AppLog.logVerboseNoTag("zlPaymentCallback observe" )
        }
        BusEventStore.getOrCreateEvent("ZL_ORDER_PAY_RESULT_EVENT").observe(this) {
            if (AppEnv.isTestMode ){
                AppLog.logVerboseNoTag("zlPaymentCallback it=${it as String}" )
            }
            // The payment result string is handed to the WebView unchanged.
            this.webView?.notifyZlPaymentResult(it as String)
        }
        val intent = intent
        if (intent == null || intent.extras == null) {
            finish()
            return
        }

        val webKitParam = intent.getSerializableExtra("WEBKIT_PARAMS") as YOWebKitParam?
        if (webKitParam == null) {
            finish()
            return
        }
        val title = webKitParam.title
        type = webKitParam.type
        shareImg = webKitParam.share_img
        shareTitle = webKitParam.share_title
        shareDesc = webKitParam.share_desc
        from = webKitParam.from
        val urlString = webKitParam.url
        // The page asks for a transparent navigation bar: lay the title bar over the web content
        if (!TextUtils.isEmpty(urlString) && urlString.contains("is_navi_opacity=true")) {
            webContainer!!.setBackgroundColor(Color.TRANSPARENT)
            titleBar!!.visibility = View.GONE
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            webView!!.layoutParams = params
            // Removing and re-adding the title bar makes it the last child of the container, so
            // RelativeLayout draws it above the full-height WebView.
            webContainer!!.removeView(titleBar)
            webContainer!!.addView(titleBar)
            titleBar!!.setBackgroundColor(Color.TRANSPARENT)
            titleBar!!.visibility = View.VISIBLE
            progressBar!!.visibility = View.GONE
            progressEnabled = false
        }
        // Called after the layout change, so the clients attach to the WebView in its final
        // position.
        configureWebView(intent, webKitParam.canLongClick)
        // An empty title sets titleEmpty, which lets onReceivedTitle fill in the title from the
        // page later.
        if (!StringUtil.isEmpty(title)) {
            setTitleText(title)
        } else {
            titleEmpty = true
        }
        if (!StringUtil.isEmpty(shareImg) && !StringUtil.isEmpty(shareTitle)) {
            StringUtil.isEmpty(shareDesc)
        }
        loadUrl(urlString)

        // Forced reading hides the back button and adds a bottom bar. With a positive safeTipTime,
        // back is blocked and the time is raised by 800 ms before the timer starts; 6800 becomes
        // 7600.
        if (forceReadUrl) {
            val webContainer = findViewById<View>(R.id.fs_web_container)
            if (forceType == 1) {
                if (webContainer is RelativeLayout) {
                    backImageButton?.visibility = View.GONE
                    addSafeTipView(webContainer)
                    if (safeTipTime > 0) {
                        backPressEnabled = false
                        safeTipTime += 800
                        startCountDown()
                    }
                }
            } else if (webContainer is RelativeLayout) {
                backImageButton?.visibility = View.GONE
                addCountDownView(webContainer)
                if (safeTipTime > 0) {
                    backPressEnabled = false
                    safeTipTime += 800
                    startCountDown()
                }
            } else {
                // When the container is not a RelativeLayout no bar can be added, so forced
                // reading is dropped.
                forceReadUrl = false
            }
        }
    }


    /**
     * Uses the top edge of the decor view's visible display frame as the status bar height.
     */
    fun getStatusBarHeight(window: Window): Int {
        val statusBarRect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(statusBarRect)
        return statusBarRect.top
    }

    /**
     * Returns a color resource id, not a resolved color value.
     */
    override fun getStatusBarColor(): Int {
        return if (transTitleLayout) R.color.fs_webview_color_transparent else R.color.color_FFFFFF
    }

    /**
     * With transTitleLayout set, the container, spacer and title bar turn transparent, and any
     * type other than 3 also hides the native title bar. Type 3 tints the back icon white unless
     * dark font is requested, and clears the tint otherwise. Afterwards the WebView is placed
     * under or over the spacer, and title bar and title text visibility follow
     * showNativeTitleLayout and showNativeTitleContent.
     */
    private fun updateTitleBarStyle() {
        if (transTitleLayout) {
            findViewById<RelativeLayout>(R.id.fs_web_container).setBackgroundColor(
                ContextCompat.getColor(
                    AppContext.getAppContext(),
                    R.color.fs_webview_color_transparent
                )
            )
            findViewById<View>(R.id.fs_webview_space).setBackgroundColor(
                ContextCompat.getColor(
                    AppContext.getAppContext(),
                    R.color.fs_webview_color_transparent
                )
            )
            val light = findViewById<RelativeLayout>(R.id.fs_titleBar)
            val titleView = findViewById<TextView>(R.id.title)
            val backImv = findViewById<ImageView>(R.id.fs_title_back)

            light.setBackgroundColor(
                ContextCompat.getColor(
                    AppContext.getAppContext(),
                    R.color.fs_webview_color_transparent
                )
            )
            if (type != 3) {
                showNativeTitleLayout = false
            } else {
                if (!isDarkFont()) {
                    val imageDrawable = DrawableHelper.getDrawable(AppContext.getAppContext(), R.drawable.black_back_icon)
                    if (imageDrawable != null) {
                        imageDrawable.colorFilter =
                            ColorFilterHelper.createColorFilter(
                                AppContext.getAppContext(),
                                R.color.color_FFFFFF,
                                BlendModeCompat.SRC_IN
                            )
                        backImageButton?.setImageDrawable(imageDrawable)
                    }
                } else {
                    backImageButton?.clearColorFilter()
                }
            }
        }
        g.q0(this).apply {
            g0(this@YOWebActivity.getStatusBarColor())
            C()
        }
        applyTranslateLayout(transTitleLayout)
        titleBar?.visibility = if (showNativeTitleLayout) View.VISIBLE else View.GONE
        AppLog.logVerboseNoTag("isShowNativeTitleLayout=== $showNativeTitleLayout")
        if (showNativeTitleLayout) {
            if (showNativeTitleContent) {
                titleView?.visibility = View.VISIBLE
            } else {
                titleView?.visibility = View.INVISIBLE
            }
        }

        if (!transTitleLayout) {
            isStatusBarColorTransparent()
        }


    }


    /**
     * Shows the close button only while the WebView has back history and hides it otherwise. The
     * isShown checks change visibility only when the shown state differs.
     */
    private fun updateCloseButton() {
        webView?.let { web ->
            if (web.canGoBack()) {
                closeButton?.takeIf { !it.isShown }?.visibility = View.VISIBLE
            } else {
                closeButton?.takeIf { it.isShown }?.visibility = View.GONE
            }
        }
    }

    /**
     * Must run after setContentView, because every view lookup is cast and dereferenced. Cookies
     * are cleared before third-party cookies are allowed for this WebView. A cookie handler from
     * the task listener, when present, becomes the process-wide default for java.net.
     */
    fun initView() {
        webView = findViewById<View>(R.id.fusu_webview) as YOWebView
        progressBar =
            findViewById<View>(R.id.fs_loading_process_dialog_progressBar) as ProgressBar
        // updateProgress multiplies chrome-client progress by 100, so 100 percent meets this max
        // of 10000.
        progressBar!!.max = 10000
        noContentView = findViewById(R.id.loading_nocontent)
        noContentView!!.setOnClickListener(this)
        titleView = findViewById<View>(R.id.title) as TextView
        titleView!!.text = defaultTitle
        backImageButton = findViewById(R.id.fs_title_back)
        backImageButton!!.setOnClickListener { view -> this.onTitleBackClick(view) }
        closeButton = findViewById<View>(R.id.iv_close) as ImageView
        closeButton!!.setOnClickListener(this)
        rightTextView = findViewById<View>(R.id.right_txt) as TextView
        rightTextView!!.setOnClickListener(this)
        titleBar = findViewById<View>(R.id.fs_titleBar) as RelativeLayout
        webContainer = findViewById<View>(R.id.fs_web_container) as RelativeLayout
        clearCookies()
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        val handler = AppStateYOComponent.instance.getTaskListener()?.provideCookieHandler()
        if (handler != null) {
            AppLog.logVerboseNoTag(
                "${YOWebActivity::class.java.simpleName}:  CookieHandler.setDefault=${handler.toString()}"
            )
            CookieHandler.setDefault(handler)
        }
    }

    /**
     * Only the translucent title layout uses the dark-font flag from the params; otherwise the
     * base class decides.
     */
    override fun isDarkFont(): Boolean {
        return if (transTitleLayout) darkFont else super.isDarkFont()
    }

    override fun isStatusBarColorTransparent(): Boolean {
        return transTitleLayout
    }

    fun jsClosePage() {
        finish()
    }

    /**
     * Only type 1 shows progress. Example: progress 42 becomes 4200 and the bar is shown; progress
     * 100 becomes 10000, which equals max, so the bar is hidden. Every other type hides the bar.
     */
    private fun updateProgress(progress: Int) {
        progressBar?.let { bar ->
            if (!progressEnabled) {
                return
            }
            if (type == 1) {
                val scaledProgress = progress * 100
                if (scaledProgress != bar.max) {
                    bar.visibility = View.VISIBLE
                    bar.progress = scaledProgress
                } else {
                    bar.visibility = View.GONE
                }
            } else {
                bar.visibility = View.GONE
            }
        }
    }

    fun killOnPause() {
        killOnPauseFlag = true
    }

    /**
     * Null or empty titles are ignored, so the current title stays.
     */
    private fun setTitleText(title: String?) {
        val titleView = titleView ?: return
        if (!StringUtil.isEmpty(title)) {
            titleView.text = title
        }
    }

    /**
     * Without the BELOW rule the WebView starts at the container top, under the spacer and title
     * bar; with it, the WebView sits below the spacer. The title bar is set to transparent or to
     * the base background to match.
     */
    private fun applyTranslateLayout(isTranslate: Boolean) {
        webView?.let { web ->
            val params = web.layoutParams as RelativeLayout.LayoutParams
            if (isTranslate) {
                params.removeRule(RelativeLayout.BELOW)
            } else {
                params.addRule(RelativeLayout.BELOW, R.id.fs_webview_space)
            }
            titleBar?.let { bar ->
                if (isTranslate) {
                    bar.setBackgroundColor(
                        ContextCompat.getColor(
                            AppContext.getAppContext(),
                            R.color.fs_webview_color_transparent
                        )
                    )
                } else {
                    bar.setBackgroundColor(
                        ContextCompat.getColor(
                            AppContext.getAppContext(),
                            R.color.fs_webview_base_background
                        )
                    )
                }
            }
        }
    }

    private fun shouldReportResult(): Boolean = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        chromeClient?.onActivityResult(requestCode, resultCode, data)
    }

    private fun onPrivacyCountDownClick(view: View) {
        onBackPressed()
    }

    /**
     * Back is ignored while a countdown holds backPressEnabled false. Otherwise WebView history is
     * walked first, and only an empty history leaves the activity. Exceptions are printed and
     * swallowed.
     */
    override fun onBackPressed() {
        try {
            if (!backPressEnabled) {
                return
            }
            if (webView?.canGoBack() == true) {
                webView?.goBack()
            } else {
                super.onBackPressed()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun onSafeTipClick(view: View?) {
        onBackPressed()
    }

    /**
     * Tapping the no-content view reloads the WebView's original URL, which must be non-null. The
     * close button finishes at once without walking history.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.fs_title_back -> onBackPressed()
            R.id.rbtn -> {
            }

            R.id.loading_nocontent -> if (webView != null) {
                webView!!.loadUrl(webView!!.originalUrl!!)
            }

            R.id.right_txt -> {
            }

            R.id.iv_close -> finish()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * FEATURE_NO_TITLE must be requested before setContentView. The intent is parsed before
     * super.onCreate, and view binding waits for the decor view post, so the view fields stay null
     * until then. The task listener, when present, is given this activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        parseIntentData()
        super.onCreate(savedInstanceState)
        setProgressBarVisibility(false)
        setContentView(R.layout.activity_fs_webview_layout)
        KeyboardLayoutHelper.attach(this)
        window.decorView.post {
            onDecorViewReady(this)
        }
        val listener=AppStateYOComponent.instance.getTaskListener()
        if (listener!=null){
            listener.createPluginFactory(this)
        }

    }

    private fun onTitleBackClick(view: View) {
        onBackPressed()
    }

    /**
     * The timer is cancelled first, so its onFinish cannot touch views after destroy. The WebView
     * is told the activity is finishing before it is released.
     */
    override fun onDestroy() {
        cancelTimer()
        webView?.let {
            it.notifyActivityFinish()
        }
        releaseWebView()
        super.onDestroy()

    }

    /**
     * These listener callbacks only post messages; MessageHandler does the work on its looper
     * thread.
     */
    override fun onFinish() {
        handler.sendEmptyMessage(MessageHandler.MSG_FINISH_ACTIVITY)
    }

    override fun onHideLoading() {
        handler.sendEmptyMessage(MessageHandler.MSG_HIDE_LOADING)
    }

    fun onInitTitleBar() {
        rightTextView!!.visibility = View.INVISIBLE
    }


    /**
     * The back key is always consumed and sent through onBackPressed, so the countdown lock and
     * WebView history apply to it too.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun onLoadShareUrl(url: String?) {
        if (!StringUtil.isEmpty(url)) {
            shareUrl = url
        }
    }

    fun onNeedBackHomePage(backHomepage: Boolean) {
        this.backToHome = backHomepage
    }


    /**
     * paused tracks the foreground state; after killOnPause, leaving the screen finishes the
     * activity.
     */
    override fun onPause() {
        super.onPause()
        paused = true
        if (killOnPauseFlag) {
            finish()
        }
    }

    /**
     * The progress value travels in the message bundle under "newProgress" and is applied by
     * updateProgress.
     */
    override fun onProgressChanged(newProgress: Int) {
        val msg = Message()
        msg.what = MessageHandler.MSG_UPDATE_PROGRESS
        val bundle = Bundle()
        bundle.putInt("newProgress", newProgress)
        msg.data = bundle
        handler.sendMessage(msg)
    }

    /**
     * Page titles are forwarded only when the intent gave no title and the page title is not
     * empty.
     */
    override fun onReceivedTitle(title: String?) {
        if (titleEmpty && !StringUtil.isEmpty(title)) {
            val msg = Message()
            msg.what = MessageHandler.MSG_SET_TITLE
            val bundle = Bundle()
            bundle.putString("title", title)
            msg.data = bundle
            handler.sendMessage(msg)
        }
    }


    /**
     * Results go to the chrome client first. For request code 1104, each denied permission is
     * collected, and their non-empty labels are deduplicated in a set and shown as tips. The
     * WebView is then told whether all were granted; an empty result array counts as all granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        chromeClient?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1104) {
            val needAllowPermissions: MutableList<String?> = ArrayList()
            var grantAll = true
            for (i in permissions.indices) {
                val grantResult = grantResults[i]
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    needAllowPermissions.add(permissions[i])
                    val permission = permissions[i]
                    ActivityCompat.shouldShowRequestPermissionRationale(this, permission!!)
                    grantAll = false
                }
            }
            if (!grantAll) {
                val permissionLabels = HashSet<String>()
                for (permission in needAllowPermissions) {
                    if (!TextUtils.isEmpty(PermissionSettingsHelper.getPermissionLabel(permission))) {
                        permissionLabels.add(PermissionSettingsHelper.getPermissionLabel(permission)!!)
                    }
                }
                PermissionSettingsHelper.showPermissionTips(this, permissionLabels.toList())
            }
            webView?.notifyStoragePermission(grantAll)
        }
    }


    /**
     * Clears paused and resumes WebView timers each time the activity returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        paused = false
        resumeWebTimers()
    }

    /**
     * Posted like the other UI changes; the handler then shows or hides the close button based on
     * back history.
     */
    fun onShowCloseBtn() {
        handler.sendEmptyMessage(MessageHandler.MSG_SHOW_CLOSE_BTN)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStartLoading() {
        handler.sendEmptyMessage(MessageHandler.MSG_SHOW_LOADING)
    }


    fun setRightButton(droidverseJavaScriptSetRightBtn: RightButtonParam?) {
        rightButtonSet = true
        droidverseJavaScriptSetRightBtn!!
        throw NullPointerException()
    }

    fun showVideoCallBottomDialog(toUid: String){

    }

    /**
     * Cancels without clearing the reference; a cancelled CountDownTimer never calls onFinish.
     */
    private fun cancelTimer() {
        countDownTimer?.cancel()
    }


    /**
     * Holds the activity weakly, so queued messages do not keep a finished activity alive.
     * Messages that arrive after it is collected are dropped.
     */
    internal class MessageHandler(activity: YOWebActivity) : Handler() {
        private val activityRef = WeakReference(activity)

        companion object {
            const val MSG_SET_TITLE = 1
            const val MSG_UPDATE_PROGRESS = 2
            const val MSG_HIDE_LOADING = 3
            const val MSG_SHOW_LOADING = 4
            const val MSG_FINISH_ACTIVITY = 5
            const val MSG_SHOW_CLOSE_BTN = 6
        }

        /**
         * The title and progress cases read their value from the message bundle and ignore
         * messages without data.
         */
        override fun handleMessage(msg: Message) {
            val activity = activityRef.get() ?: return
            val data = msg.data
            when (msg.what) {
                MSG_SET_TITLE -> if (data != null) {
                    val title = data.getString("title")
                    if (!TextUtils.isEmpty(title)) {
                        activity.setTitleText(title)
                    }
                }
                MSG_UPDATE_PROGRESS -> if (data != null) {
                    val progress = data.getInt("newProgress")
                    activity.updateProgress(progress)
                }

                MSG_HIDE_LOADING -> activity.hideProgress()
                MSG_SHOW_LOADING -> activity.showProgress()
                MSG_FINISH_ACTIVITY -> activity.finish()
                MSG_SHOW_CLOSE_BTN -> activity.updateCloseButton()
            }

            super.handleMessage(msg)
        }
    }


    companion object {
        const val IS_TITLE_TRANSLATE_KEY: String = "is_title_translate_key"
        const val IS_TITLE_TRANSLATE_DARK_FONT_KEY: String = "is_title_translate_dark_font_key"
    }
}
