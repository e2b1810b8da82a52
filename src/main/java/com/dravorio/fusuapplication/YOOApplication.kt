/*
 * Starts up the app process. attachBaseContext may wrap the context with a locale, then picks the
 * server environment from manifest meta-data and sets up the router and the components. onCreate
 * then sets the WebView data suffix and starts the IM SDK in every process. Most other SDKs start
 * only in the main process, and a stored privacy-consent flag gates the tracking, anti-fraud and
 * login-listener calls. The shared busEvent is true while no activity of the process is started
 * and false while one is, so observers can follow foreground state.
 */
package com.dravorio.fusuapplication

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.http.HttpResponseCache
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.WorkManager
import app.antifraud.ShumeiInitializer
import app.info.AppInfo
import app.log.AppLog
import app.oaid.OaidProvider
import app.storage.PathManager
import app.ui.ScreenMetrics
import app.util.LocaleHelper
import callback.ResultCallback
import com.alibaba.android.arouter.facade.template.ILogger
import com.bumptech.glide.Glide
import com.dravorio.call.businessfs.CallManager
import com.dravorio.message.activity.YOPushActivity
import com.dravorio.message.fswebsocket.WsConnectionManager
import com.dravorio.message.fswebsocket.event.WSYOMsgObserver
import com.dravorio.message.helper.MsgHelper
import com.dravorio.yobasebusiness.exoplayer.DiscoverExoPlayerManager
import com.dravorio.yobasecomponet.livedata.BusEventStore
import com.dravorio.yobasecomponet.livedata.BusEventYOLiveData
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.receiver.NetworkStatus
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yoim.config.NimSDKOptionYOConfig
import com.dravorio.yoim.manager.NimIMYOManager
import com.dravorio.yologinbase.adreport.ADYOReportManager
import com.dravorio.yologinbase.listener.OnYOAppLoginListener
import com.dravorio.yootala.R
import com.dravorio.youicomponet.BaseYOApplication
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.callaro.fspaymentbase.viewmodel.PaymentBaseYOViewModel
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.AppUtils
import com.callaro.fsutils.util.ProcessUtils
import com.callaro.fsutils.util.runOnIO
import com.callaro.fsutils.util.simpleTagName
import com.syrolio.commanager.YOComponentCenter
import com.netease.nimlib.sdk.NotificationFoldStyle
import com.netease.nimlib.sdk.StatusBarNotificationConfig
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.mixpush.NIMPushClient
import com.opensource.svgaplayer.SVGAParser
import com.brilerix.util.ResumedFixHook
import crypto.StringDecoder
import executors.ThreadPools
import imageloader.ImageLoader
import java.io.File
import java.io.IOException
import java.util.concurrent.ThreadPoolExecutor
import org.json.JSONObject
import pool.ArrayPoolDelegate
import pool.BitmapPoolDelegate
import im.push.NotificationClickHandler as MixPushHandler
import resource.AppContext
import storage.StorageHelper
import com.dravorio.fszegolive.zegofs.ZegoRtcWorker
import router.ARouterHolder

class YOOApplication : BaseYOApplication() {

    /**
     * Shared foreground flag, looked up by key from BusEventStore. onCreate sets it to true, and
     * the process-lifecycle observer below sets it to false on start and back to true on stop.
     */
    val busEvent: BusEventYOLiveData<Any?> =
        BusEventStore.getOrCreateEvent(
            StringDecoder.decode(
                "", ""
            )
        )

    override fun attachBaseContext(base: Context?) {
        // The locale wrapper applies only when base is non-null and the manifest boolean flag is
        // true. Otherwise the original base, even a null one, goes to super unchanged.
        super.attachBaseContext(
            base?.takeIf {
                AppUtils.getMetaBoolean(
                    it,
                    StringDecoder.decode("", ""),
                    false
                )
            }?.let(LocaleHelper::wrapContext) ?: base
        )
        // Test mode is set off before configureServerType and initRouter read it, so both take
        // their non-test branches unless something else changes AppEnv first.
        AppEnv.setTestMode(false)
        configureServerType()
        // instance is assigned here, before onCreate, so getInstance returns this object from
        // context attachment onward.
        instance = this
        initRouter()
        YOComponentCenter.instance.initComponents(this)
    }

    /**
     * Builds the status-bar notification settings passed into the IM SDK options. Taps open
     * YOPushActivity, and the LED blinks green for 1000 ms on and 1500 ms off.
     */
    private fun createNotificationConfig(): StatusBarNotificationConfig {
        return StatusBarNotificationConfig().apply {
            notificationEntrance = YOPushActivity::class.java
            notificationSmallIconId = R.drawable.ic_launcher
            notificationColor = ContextCompat.getColor(AppContext.get(), R.color.color_FB446F)
            notificationSound = "${AppContext.packageName()}"
            notificationFoldStyle = NotificationFoldStyle.ALL
            downTimeEnableNotification = true
            ledARGB = Color.GREEN
            ledOnMs = 1000
            ledOffMs = 1500
            showBadge = true
        }
    }

    private fun setWebViewDataSuffix() {
        // From API 28, WebView needs its own data directory per process, and the suffix must be
        // set before any WebView is created in that process. This is why it runs early in
        // onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName: String = ProcessUtils.getProcessName()
            AppLog.logVerboseNoTag("$processName")
            // TextUtils.isEmpty covers both null and empty, so a process with no name keeps the
            // default directory.
            if (!TextUtils.isEmpty(processName)) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    /**
     * Reads the log level, the log switch, the channel and the cached locale, then picks the HTTP
     * server environment. Outside test mode it is always Release.
     */
    private fun configureServerType() {
        val cachedAppLocale = LocaleHelper.cachedAppLocale
        val envIntFlag =
            AppUtils.getMetaInt(this, StringDecoder.decode("", ""), 0)
        val testModeDeclared =
            AppUtils.getMetaBoolean(this, StringDecoder.decode("", ""), false)
        val hostSwitchDeclared =
            AppUtils.getMetaBoolean(this, StringDecoder.decode("", ""), false)
        val disableVpnDeclared =
            AppUtils.getMetaBoolean(this, StringDecoder.decode("", ""), false)
        val channelName = AppUtils.getMetaString(
            AppContext.get(),
            AppContext.get().resources.getString(R.string.fusu_channel)
        )
        StringDecoder.decode("", "")
        val country = cachedAppLocale?.country
        val language = cachedAppLocale?.language
        "$envIntFlag$testModeDeclared$hostSwitchDeclared$disableVpnDeclared$channelName$country$language"
        val appEnv = AppEnv
        // The integer meta-data value, default 0, becomes the log level, and the first boolean
        // flag turns logging on.
        appEnv.setLogLevel(envIntFlag)
        appEnv.setLogEnabled(testModeDeclared)
        if (appEnv.isTestMode()) {
            AppLog.logVerboseNoTag("${AppEnv.resolveHostSwitch()}")
            // In test mode with the host switch off, Release is used. With it on, the stored
            // integer switch picks the server.
            if (!AppEnv.resolveHostSwitch()) {
                YOGlobalHttpConfig.switchEnvironment(YOGlobalHttpConfig.ServerType.Release)
            } else {
                val envIntSwitch = appEnv.getEnvIntSwitch()
                AppLog.logVerboseNoTag("$envIntSwitch")
                // 0 selects Test, 2 Uat and 3 Release. Any other value, such as 1, calls
                // switchEnvironment not at all, so YOGlobalHttpConfig keeps its prior environment.
                when (envIntSwitch) {
                    0 -> {
                        YOGlobalHttpConfig.switchEnvironment(YOGlobalHttpConfig.ServerType.Test)
                    }

                    2 -> {
                        YOGlobalHttpConfig.switchEnvironment(YOGlobalHttpConfig.ServerType.Uat)
                    }

                    3 -> {
                        YOGlobalHttpConfig.switchEnvironment(YOGlobalHttpConfig.ServerType.Release)
                    }
                }
            }
        } else {
            YOGlobalHttpConfig.switchEnvironment(YOGlobalHttpConfig.ServerType.Release)
        }
    }

    /**
     * The logger is set before init so that ARouter's own init output goes through ArouterLogger.
     * openLog and openDebug have to come before init to take effect.
     */
    private fun initRouter() {
        ARouterHolder.setLogger(ArouterLogger(StringDecoder.decode("", "")))
        if (AppEnv.isTestMode()) {
            ARouterHolder.openLog()
            ARouterHolder.openDebug()
        }
        ARouterHolder.init(this)
    }

    /**
     * Logs each websocket JSON message. It receives events only after registerMessageHandlers
     * enables it on the listener.
     */
    private val websocketMsgObserver: WSYOMsgObserver<JSONObject> = object : WSYOMsgObserver<JSONObject> {
        override fun onEvent(t: JSONObject) {
            AppLog.logVerboseNoTag("$t")
        }
    }

    override fun onCreate() {
        super.onCreate()
        onPreCreate()
        if (!AppEnv.isTestMode()) {
            // The resume hook is installed only outside test mode.
            ResumedFixHook.installResumeHook()
        }
        YOComponentCenter.instance.destroyComponents(this)
        setWebViewDataSuffix()
        initNimIMSDK()
        initSDKWithMainProcess()
        initReserved()
        // The flag starts at true. ProcessLifecycleOwner's onStart then sets it to false once the
        // first activity starts.
        busEvent.value = true
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                busEvent.value = false
                simpleTagName(this)
                StringDecoder.decode("", "")
            }

            override fun onStop(owner: LifecycleOwner) {
                busEvent.value = true
                simpleTagName(this)
                StringDecoder.decode("", "")
            }
        })
    }

    fun onPreCreate() {}

    /**
     * Runs in every process. It takes the cached user's id and IM token and hands the SDK login
     * info only when the token is non-empty.
     */
    private fun initNimIMSDK() {
        val userInfo = YOUserManager.getUserInfo()
        val appEnv = AppEnv
        if (appEnv.isTestMode()) {
            AppLog.logVerboseNoTag("$userInfo")
        }
        // With no cached user, both id and token become empty strings. The token is then empty, so
        // loginInfo below is null and the SDK starts without automatic login.
        val userSn = userInfo?.id.orEmpty()
        val imToken = userInfo?.imToken.orEmpty()
        val isTokenEmpty = TextUtils.isEmpty(imToken)
        if (appEnv.isTestMode()) {
            // The token itself is never logged. Only "***" marks that one exists.
            AppLog.logVerboseNoTag("$userSn${if (isTokenEmpty) "" else "***"}")
        }
        val loginInfo = if (isTokenEmpty) null else LoginInfo(userSn, imToken)
        NimIMYOManager.instance.initNimSdk(
            application = this,
            loginInfo = loginInfo,
            sdkOptions = NimSDKOptionYOConfig.createSdkOptions(
                application = this,
                config = createNotificationConfig()
            ), resultCallback = object : ResultCallback<Any?> {
                // The init result is ignored here, and work that depends on the SDK goes through
                // afterMainProcessInit instead.
                override fun onResult(success: Boolean, result: Any?, code: Int) {}
            }, afterMainProcessInit = {
                registerMessageHandlers()
            })
    }

    fun initReserved() {}

    private fun initSDKWithMainProcess() {
        // Secondary processes stop here, so WorkManager, image loading, storage, network
        // monitoring and consent-gated SDKs exist only in the main process.
        if (!ProcessUtils.isMainProcess()) return
        // WorkManager.initialize may run only once per process and fails if automatic
        // initialisation is also active. Every pending job is then cancelled on each cold start.
        initWorkManager()
        YOUserManager.getUserInfo()
        initImageLoaders()
        val agreementPrivacy =
            DataStoreUtils.readValue(StringDecoder.decode("", ""), false) as Boolean
        // On an IO thread, the consent flag is marked, then the 128 MiB HTTP response cache is
        // installed, then anti-fraud is initialised.
        runOnIO {
            if (agreementPrivacy) {
                markPrivacyAgreed()
            }
            installHttpCache()
            if (agreementPrivacy) {
                ShumeiInitializer.initialize(context = AppContext.get())
            }
        }
        if (agreementPrivacy) {
            initReyunTrackSDK()
            notifyLoginListener(this)
        }
        ScreenMetrics.initScreenSize(this)
        NetworkStatus.register(this)
        // The directories are created before StorageHelper is pointed at the accompaniment
        // directory inside them, so the two calls must stay in this order.
        runOnIO {
            PathManager.instance.createDirectories()
            StorageHelper.init(
                context = this@YOOApplication,
                path = PathManager.instance.getAccompDir()
            )

            DiscoverExoPlayerManager.getInstance().initialize(this@YOOApplication)
            PaymentBaseYOViewModel.restoreUnConfirmGoogleOrder()

        }
        afterInit()
    }

    fun afterInit() {}

    /**
     * 初始化图片加载器
     */
    private fun initImageLoaders() {
        // RTC debug mode follows the test-mode flag.
        ZegoRtcWorker.setDebugMode(AppEnv.isTestMode())
        // The delegates hand ImageLoader's bitmap and byte-array pooling to Glide's pools, so both
        // loaders reuse one set of buffers. Glide.get returns the process-wide Glide instance each
        // time.
        ImageLoader.init(
            applicationContext,
            object : BitmapPoolDelegate {
                override fun put(bitmap: Bitmap) {
                    Glide.get(applicationContext).bitmapPool.put(bitmap)
                }

                override fun get(
                    width: Int,
                    height: Int,
                    config: Bitmap.Config
                ): Bitmap {
                    return Glide.get(applicationContext).bitmapPool
                        .get(width, height, config)
                }
            },
            object : ArrayPoolDelegate {
                override fun <T : Any?> get(
                    maxSize: Int,
                    clazz: Class<T>
                ): T? {
                    return Glide.get(applicationContext).arrayPool.get(maxSize, clazz)
                }

                override fun put(bitmap: Any?) {
                    Glide.get(applicationContext).arrayPool.put(bitmap)
                }
            })

        // SVGA parsing runs on the shared executor, and the cast needs that supplier to return a
        // ThreadPoolExecutor.
        SVGAParser.setThreadPoolExecutor(ThreadPools.executorSupplier.get() as ThreadPoolExecutor)
        SVGAParser.shareParser().init(applicationContext)
        if (AppEnv.isTestMode()) {
        }
    }

    /**
     * Sends ARouter's log levels to AppLog, and any null tag falls back to the fixed global tag.
     * Errors are written to file, info goes to logFatal and warnings go to logTrace.
     */
    private class ArouterLogger(private val globalTag: String) : ILogger {
        override fun error(tag: String?, msg: String?) {
            AppLog.logToFileNoTag(tag ?: globalTag, msg)
        }

        override fun error(tag: String?, msg: String?, e: Throwable?) {
            AppLog.logToFileNoTag(tag ?: globalTag, msg, e)
        }

        override fun debug(tag: String?, msg: String?) {
            AppLog.logDebug(tag ?: globalTag, msg.orEmpty())
        }

        override fun getDefaultTag(): String {
            return globalTag
        }

        override fun info(tag: String?, msg: String?) {
            AppLog.logFatal(tag ?: globalTag, msg)
        }

        /**
         * Monitor mode, and so monitor output, is active only in test mode.
         */
        override fun isMonitorMode(): Boolean {
            return AppEnv.isTestMode()
        }

        override fun monitor(msg: String?) {
            AppLog.logToFile(globalTag, "monitor:$msg")
        }

        override fun showLog(isShowLog: Boolean) {
            AppLog.logVerbose(globalTag, "showLog isShowLog=$isShowLog")
        }

        override fun showStackTrace(isShowStackTrace: Boolean) {
            AppLog.logVerbose(globalTag, "showStackTrace isShowStackTrace=$isShowStackTrace")
        }

        override fun warning(tag: String?, msg: String?) {
            AppLog.logTrace(tag ?: globalTag, msg)
        }

    }

    /**
     * Called from the IM SDK's afterMainProcessInit callback. It turns on the websocket observer,
     * message events, call notifications and the mixed-push click handler.
     */
    fun registerMessageHandlers() {
        if (AppEnv.isTestMode()) AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        // When no websocket listener exists yet, the observer is not attached and no JSON messages
        // get logged.
        WsConnectionManager.getWsListener()?.setObserverEnabled(websocketMsgObserver, true)
        MsgHelper.instance.setupEvents()
        CallManager.getInstance().initNotifications()
        val customClass = MixPushHandler()
        NIMPushClient.registerMixPushMessageHandler(customClass)
    }

    private fun initWorkManager() {
        WorkManager.initialize(
            this,
            Configuration.Builder().setMinimumLoggingLevel(android.util.Log.ERROR).build()
        )
        WorkManager.getInstance(this).cancelAllWork()
    }

    /**
     * When the locale flag is set, the context is wrapped again after each configuration change.
     */
    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        if (AppUtils.getMetaBoolean(
                this,
                StringDecoder.decode("", ""),
                false
            )
        ) {
            LocaleHelper.wrapContext(this)
        }
    }

    companion object {
        private var instance: YOOApplication? = null

        fun getInstance(): YOOApplication? = instance

        /**
         * Resolves the login listener service through ARouter and passes it the context, but only
         * while logging is disabled.
         */
        fun notifyLoginListener(context: Context) {
            if (!AppEnv.isLogEnabled()) {
                ARouterHolder.getInstance().navigation(OnYOAppLoginListener::class.java).onContextAttached(context)
            }
        }

        fun initReyunTrackSDK() {
            AppInfo.loadUserAgent()
            // The OAID arrives asynchronously. The id goes to the login listener only while
            // logging is disabled, and activation is reported on every callback.
            OaidProvider.getOaid { id ->
                if (!AppEnv.isLogEnabled()) {
                    ARouterHolder.getInstance().navigation(OnYOAppLoginListener::class.java).reportOaid(id)
                }
                ADYOReportManager.reportActivate()
            }
        }

        /**
         * Volatile makes a write from the IO thread in markPrivacyAgreed visible to readers on
         * other threads without taking the lock.
         */
        @Volatile
        private var privacyAgreed: Boolean = false

        /**
         * 128 * 1024 * 1024 = 134,217,728 bytes, the size cap passed to HttpResponseCache.
         */
        private const val maxSize = 128 * 1024 * 1024
    }

    private fun installHttpCache() {
        val cachePath = File(applicationContext.externalCacheDir, StringDecoder.decode("", ""))
        // If installation throws IOException, the trace is printed and startup continues without a
        // response cache.
        try {
            HttpResponseCache.install(cachePath, maxSize.toLong())
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * 标记用户已同意隐私协议
     */
    @Synchronized
    fun markPrivacyAgreed() {
        // The flag only ever goes from false to true, and calling this again while it is already
        // true changes nothing.
        if (!privacyAgreed) privacyAgreed = true
    }

    /**
     * Android calls onTerminate only in emulated processes, so on real devices exitComponents does
     * not run when the process is killed.
     */
    override fun onTerminate() {
        super.onTerminate()
        YOComponentCenter.instance.exitComponents()
    }
}
