/*
 * Acts as the JavaScript bridge for one YOWebView: page script calls its @JavascriptInterface
 * methods on the WebView's bridge thread, and most of them hand UI work to the main thread through
 * runOnMain, a main-looper Handler or LiveData postValue. Messages sent through sendFuSuInfo go
 * into a serialized PublishSubject, are parsed into BaseAction objects and are run on the main
 * thread. Replies to the page go through BaseResp.response, which calls loadUrl with a javascript:
 * URL. The constructor registers with EventBus and onActivityFinish unregisters it; the message
 * subscription ends when the view detaches after being attached. Navigation requests are parsed
 * into JumpAppBean and routed by page name, mostly through ARouter.
 */
package com.callaro.fswebview

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.webkit.JavascriptInterface
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import resource.AppContext
import app.crypto.CryptoConfig
import app.data.IMMsgEventBean
import com.dravorio.yobasecomponet.util.DeviceUtils
import app.log.AppLog
import app.model.YOMsgEvent
import permission.PermissionChecker
import app.refresh.AppRefreshEvent
import app.web.JsonRefreshEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.dravorio.yobasecomponet.atom.AtomManager
import com.dravorio.yobasecomponet.livedata.BusEventStore
import util.density.DensityUtils
import com.dravorio.yobasecomponet.webview.YOWebKitParam
import com.dravorio.youicomponet.componet.AppStateYOComponent
import com.dravorio.youicomponet.permissions.PermissionsUtilsYOActivity
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsutils.IYOKeep
import com.callaro.fsutils.android.MarketUtils
import com.callaro.fsutils.json.JsonUtils
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.AppUtils
import com.callaro.fsutils.util.ImageSaver
import com.callaro.fsutils.util.SafeJson
import com.callaro.fsutils.util.gson
import com.callaro.fsutils.util.runOnMain
import com.callaro.fsutils.util.simpleTagName
import com.callaro.fswebview.model.JumpAppBean
import com.google.gson.Gson
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.util.Collections

/**
 * Bound to a single YOWebView. Building it registers it with EventBus and starts the message
 * pipeline, so the host must call onActivityFinish to undo the registration.
 */
class YOJavaScript(private val webView: YOWebView) : IYOKeep {

    companion object {
        const val USER_ID = "user_id"
        const val IS_DYNAMIC = "IS_DYNAMIC"

        /**
         * When a message's "action" field equals this value, the pipeline parses it as
         * IsSupportAction; any other value, or text that is not JSON, becomes a LegacyAction.
         */
        const val ACT_IS_SUPPORT = "act_is_support"
        /**
         * Default "action" of IsSupportResp, so every isSupport reply the page receives carries
         * this tag.
         */
        const val RESP_IS_SUPPORT = "resp_is_support"
        const val JS_LOGIN = "getLogin_"

        /**
         * Read by isSupport and IsSupportAction. With only JS_LOGIN in the list, "getLogin_"
         * reports true and every other name reports false.
         */
        val actions = listOf(JS_LOGIN)
    }

    /**
     * Image payload read by onStoragePermissionGrantedCallBack; saveImage resets it to null once a
     * decoded bitmap has gone through a save attempt.
     */
    private var mPicData: String? = null
    private var mIsFirst = true

    /**
     * toSerialized allows onNext calls from the bridge thread while other emissions are still in
     * progress. The lazy delegate creates the subject the first time init touches it.
     */
    private val subject: Subject<String> by lazy {
        PublishSubject.create<String>().toSerialized()
    }

    /**
     * Main-looper handler that jsNotifyAppRefresh uses to move event posting off the bridge
     * thread.
     */
    private val HANDLER = Handler(Looper.getMainLooper())

    init {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // LATEST keeps only the newest waiting message when the main thread falls behind, so older
        // pending messages can be dropped.
        subject.toFlowable(BackpressureStrategy.LATEST).subscribeOn(Schedulers.io())
            .filter {
                // Second blank check; sendFuSuInfo already rejects blank input before it reaches
                // the subject.
                it.isNotBlank()
            }.map {
                // Example: '{"action":"act_is_support","data":{"action":"getLogin_"}}' yields
                // "act_is_support". Non-JSON text throws, which gives "", so the message becomes a
                // LegacyAction.
                val actionType = try { JSONObject(it).optString("action") } catch (e: Exception) { "" }
                val baseAction = if (actionType == ACT_IS_SUPPORT) {
                    try {
                        // If Gson fails, the message falls back to LegacyAction instead of
                        // throwing, because an exception inside map would end the whole stream.
                        gson.fromJson(it, IsSupportAction::class.java)
                    } catch (e: Exception) {
                        LegacyAction(msg = it)
                    }
                } else {
                    LegacyAction(msg = it)
                }
                baseAction
            }.observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                try {
                    // Runs on the main thread after observeOn, which the WebView.loadUrl call
                    // inside IsSupportAction's reply needs.
                    it?.action(webView)
                } catch (e: Exception) {
                    // 单条消息处理失败时吞掉异常，不影响后续消息
                    AppLog.logVerbose(simpleTagName(this@YOJavaScript), "JavaScript 处理JS桥接错误: $e")
                }
            }
            .subscribe().also { disposable ->
                // 页面挂载后，在其脱离窗口时释放订阅
                webView.doOnAttach {
                    // If the view is already attached, doOnAttach runs at once. After disposal,
                    // messages passed to sendFuSuInfo are no longer handled.
                    it.doOnDetach {
                        disposable.dispose()
                    }
                }
            }
    }

    private fun finishWebviewActivity() {
        val context = this.webView.getmContxt()
        // Nothing happens when the context is null or is not an Activity.
        if (context != null && context is Activity) {
            context.finish()
        }
    }

    private fun getAndroidId(): String {
        // A null result becomes "", so getDeviceInfo leaves the androidid key out.
        val androidid = DeviceUtils.helper.getAndroidId() ?: ""
        return if (TextUtils.isEmpty(androidid)) {
            ""
        } else androidid
    }

    // 返回 "AES加密内容,RSA签名,时间戳"
    @JavascriptInterface
    fun getAesDate(text: String): String? {
        // Empty input gives just the timestamp between commas: "" with millis 123 returns ",,123".
        if (TextUtils.isEmpty(text)) {
            return text + "," + text + "," + System.currentTimeMillis()
        }
        // The timestamp is read once, so the signed text and the returned suffix carry the same
        // value.
        val currentTimeMillis = System.currentTimeMillis()
        //排序
        val jsonObject = com.alibaba.fastjson.JSON.parseObject(text)
        // Only top-level keys are sorted, in String natural order; a nested object is appended as
        // its JSON text.
        val keyList = ArrayList<String>(jsonObject.keys)
        Collections.sort(keyList)
        // Example: text {"b":2,"a":1} with millis 123 gives the string "123\n1\n2\n" followed by
        // the raw text, and that string is what gets signed.
        var sBuilder = StringBuilder("$currentTimeMillis\n")
        for (index in keyList.indices) {
            // Empty keys are skipped, so their values do not appear in the signed string.
            if (!TextUtils.isEmpty(keyList[index])) {
                sBuilder.append(jsonObject[keyList[index]])
                sBuilder.append("\n")
            }
        }
        sBuilder = sBuilder.append(text)
        // If a cipher is unavailable, its part is "", so the result still has three
        // comma-separated parts.
        val sign = CryptoConfig.ensureRsaCipher()?.sign(sBuilder.toString()) ?: ""
        // AES encrypts the raw input only; the timestamp and sorted values go only into the
        // signature.
        val encrypted = CryptoConfig.ensureAesCipher()?.encrypt(text) ?: ""
        return "$encrypted,$sign,$currentTimeMillis"
    }

    // 获取RSA接口
    @JavascriptInterface
    fun getRsaDate(text: String?): String? {
        var mText = text
        // Null or empty input is returned unchanged. Otherwise the result is the RSA signature of
        // the text, not the text itself.
        if (TextUtils.isEmpty(text)) {
            return mText
        }
        val sign = CryptoConfig.ensureRsaCipher()!!.sign(text!!)
        mText = sign
        return mText
    }

    @JavascriptInterface
    fun fullScreen() {
        // postValue can be called from the bridge thread. Observers receive the value later on the
        // main thread, and several quick posts may collapse into the last one.
        BusEventStore.getOrCreateEvent("is_fullscreen").postValue(true)
        AppLog.logVerbose(simpleTagName(this), "fullScreen")
    }

    @JavascriptInterface
    fun getTokenInfo(isFullScreen: Int, title: String): String {
        AppLog.logVerbose(simpleTagName(this), "js getTokenInfo")
        // Only 1 turns full screen on; 0, 2 or any other value posts false.
        BusEventStore.getOrCreateEvent("is_fullscreen").postValue(isFullScreen == 1)
        BusEventStore.getOrCreateEvent("update_title").postValue(title)
        var packageName = ""
        var version = ""
        // A failure inside this block leaves packageName and version at whatever they held when it
        // happened; for example, the label is kept but version stays "" if getPackageInfo throws.
        try {
            val pm = AppContext.getAppContext().packageManager
            // Holds the application label, not the package name; it is sent to the page as
            // appName.
            packageName = pm.getApplicationLabel(AppContext.applicationInfo()).toString()
            val pi = pm.getPackageInfo(AppContext.getAppContext().packageName, 0)
            // The version comes from AtomManager, and only when getPackageInfo returns non-null.
            version = pi?.let {
                AtomManager.getAppVersion()
            } ?: ""
            val infoPackageName = pi?.packageName ?: ""
            val packageAlias = if (infoPackageName.contains(".") && infoPackageName.split(".").isNotEmpty()) {
                infoPackageName.split(".").last()
            } else ""
        } catch (e: Exception) {
        }
        val appData = AtomManager
        val token = appData.accessToken
        AppLog.logVerbose(simpleTagName(this), "Token-----<hidden>")
        val appId = appData.appId
        val clientId = appData.clientId
        // A null or empty clientId is sent as "".
        val userId = if (clientId.isNullOrEmpty()) {
            ""
        } else {
            clientId
        }
        val appKey = appData.appKey
        val statusBarHeight = DensityUtils.statusBarHeight(AppContext.getAppContext())
        // The reply is GetTokenResp serialized by JsonUtils, with packageName filling appName.
        return JsonUtils.toJson(
            GetTokenResp(
                appId,
                token,
                version,
                userId,
                packageName,
                appKey,
                statusBarHeight
            )
        )
    }

    //H5调原生 android保存文件
    @JavascriptInterface
    fun getShare_url(data: String, tag: Int) {
        // Logged only in test mode, since data can be a whole encoded image.
        if (AppEnv.isTestMode()) {
            AppLog.logVerbose(
                simpleTagName(this),
                "getShare_url data =$data, tag=$tag"
            )
        }
        // Only tag 3 does anything, and only when the host is a YOWebActivity; other tags and
        // hosts are ignored.
        if (3 == tag) {
            val context = this.webView.getmContxt()
            if (context is YOWebActivity) {
                // LiveData.observe must be called on the main thread, and the permission activity
                // is started from there as well.
                runOnMain {
                    val needPermissions = PermissionChecker.requiredPermissions()
                    if (PermissionChecker.hasPermissions(*needPermissions)) {
                        saveImage(data)
                    } else {
                        val observer = object : Observer<Any> {
                            // One-shot observer: it removes itself on its first value, whatever
                            // that value is. Only 313, the request code given to ActivityLauncher,
                            // leads to a save.
                            override fun onChanged(t: Any) {
                                val actionType = (t as Number).toInt()
                                val actionEvent = BusEventStore.getOrCreateEvent<Any>("permission_request_callback")
                                actionEvent.removeObserver(this)
                                when (actionType) {
                                    313 -> {
                                        saveImage(data)
                                    }
                                }
                            }
                        }
                        // Tied to the activity's lifecycle, so the observer is dropped if the
                        // activity is destroyed before any result arrives.
                        BusEventStore.getOrCreateEvent<Any>("permission_request_callback")
                            .observe(context as LifecycleOwner, observer)
                        PermissionsUtilsYOActivity.ActivityLauncher(context, 313)
                            .launch()
                    }
                }
            }
        }
    }

    fun onStoragePermissionGrantedCallBack(isGranted: Boolean) {
        // Acts only when permission was granted and a payload is kept; the save then runs on the
        // main thread.
        if (isGranted && mPicData != null) {
            runOnMain { saveImage(mPicData!!) }
        }
    }

    internal fun saveImage(data: String) {
        if (AppEnv.isTestMode()) {
            AppLog.logVerboseNoTag("saveImage length=" + data.length)
        }
        try {
            // Expects "prefix,base64", e.g. "data:image/png;base64,AAAA", where array[1] is the
            // base64 part. Input with no comma, or like "abc," (its trailing empty part is
            // dropped), fails at array[1] and falls into the catch, which shows save_fail.
            val array = data.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val imgContent = array[1]
            val bitmapArray = Base64.decode(imgContent, Base64.DEFAULT)
            val bmp = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
            // An undecodable image shows the calling_state string and returns early, leaving
            // mPicData unchanged.
            if (bmp == null) {
                ToastHelper.toaster.showDelayed(AppContext.getString(R.string.calling_state))
                return
            }
            // The file name is the current millis plus ".jpg", e.g. "123.jpg".
            val saved = ImageSaver.saveImage(AppContext.getAppContext(), bmp, System.currentTimeMillis().toString() + ".jpg")
            if (saved) {
                ToastHelper.toaster.showDelayed(AppContext.getString(R.string.save_successfully))
                AppLog.logDebugNoTag("saveImage success")
            } else {
                ToastHelper.toaster.showDelayed(AppContext.getString(R.string.save_fail))
            }
            // Cleared whether the save succeeded or failed, but not on the early return or in the
            // catch.
            mPicData = null
            AppLog.logDebugNoTag("saveImage result=$saved")
        } catch (e: Exception) {
            e.printStackTrace()
            AppLog.logDebugNoTag("saveImage fail " + e.message)
            ToastHelper.toaster.showDelayed(AppContext.getString(R.string.save_fail))
        }

    }

    @JavascriptInterface
    fun inviteShare(content: String) {
        AppLog.logDebugNoTag("js-------------inviteShare()$content")
        val json = JSON.parseObject(content)
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        // Builds "link text" with a space between them; {"link":"L","text":"T"} gives "L T", and
        // missing keys still leave " ".
        val builder = StringBuilder().apply {
            if (json.containsKey("link")) {
                append(json.getString("link"))
            }
            append(" ")
            if (json.containsKey("text")) {
                append(json.getString("text"))
            }
        }
        sendIntent.putExtra(Intent.EXTRA_TEXT, builder.toString())
        sendIntent.type = "text/plain"
        // With no current activity, nothing is shown. The chooser title is the same text that is
        // shared.
        AppStateYOComponent.instance.getCurrentActivity()?.let {
            it.startActivity(Intent.createChooser(sendIntent, builder.toString()))
        }
    }

    @JavascriptInterface
    fun getInviteData(json: String?) {
        AppLog.logVerbose("getInviteData", "json=$json")
        if (!TextUtils.isEmpty(json)) {
            // Null or empty json is ignored; otherwise it is forwarded with a fixed first argument
            // of 0.
            AppStateYOComponent.instance.getTaskListener()?.showInviteShareDialog(0, json!!)
        }
    }

    @JavascriptInterface
    fun isHalfScreen(): Boolean {
        AppLog.logVerbose(simpleTagName(this), "isHalfScreen")
        // Always reports false, whatever the page state.
        return false
    }

    @JavascriptInterface
    fun isSupport(action: String): Boolean {
        AppLog.logVerbose(simpleTagName(this), "js isSupport")
        // Exact string match against actions, e.g. "getLogin_" gives true.
        return actions.contains(action)
    }

    // H5通知App刷新
    @JavascriptInterface
    fun jsNotifyAppRefresh(jsonStr: String) {
        AppLog.logVerboseNoTag("jsonStr--------===$jsonStr")
        try {
            // The work is posted to the main looper, so the outer try guards only the post; parse
            // errors are caught by the inner try on the main thread.
            HANDLER.post {
                try {
                if (JsonUtils.isJsonObject(jsonStr)) {
                    val jumpAppBean = Gson().fromJson<JumpAppBean>(jsonStr, JumpAppBean::class.java)
                    // A JSON object posts AppRefreshEvent only when pageInfo matches the
                    // refresh-recharge page; any other object posts nothing. Non-object strings
                    // are forwarded whole as JsonRefreshEvent.
                    if (TextUtils.equals(jumpAppBean.pageInfo, RouteNames.getRefreshRechargePage())) {
                        EventBus.getDefault().post(AppRefreshEvent())
                    }
                } else {
                    EventBus.getDefault().post(JsonRefreshEvent(jsonStr))
                }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun toUserChat(userId: String?) {
        AppLog.logVerbose(simpleTagName(this), "js toUserChat userId = $userId")
        // userId is only logged; the call just finishes the hosting activity.
        finishWebviewActivity()
    }

    // 私信跳转至私聊P2P
    @JavascriptInterface
    fun jumpToPrivateChat(content: String) {
        AppLog.logVerbose(simpleTagName(this), "jumpToPrivateChat content = $content")
        if (SafeJson.isJsonObject(content)) {
            val json = JSONObject(content)
            // Any one of the three keys is enough. A missing userId reaches onWebAction as "" and
            // a missing isSendGift as false.
            if (json.has("userId") || json.has("isSendGift") || json.has("sex")) {
                runOnMain {
                    webView.getmContxt()?.let { activity ->
                        if (activity !is FragmentActivity) {
                            // Hosts that are not a FragmentActivity are skipped, because
                            // onWebAction takes a FragmentActivity.
                            return@runOnMain
                        }
                        AppStateYOComponent.instance.getTaskListener()?.onWebAction(
                            activity,
                            json.optBoolean("isSendGift", false),
                            json.optString("userId")
                        )
                    }
                }
            }
        }
    }

    // 私信跳转至语音视频通话
    @JavascriptInterface
    fun voiceVideoCall(content: String) {
        AppLog.logVerbose(simpleTagName(this), "voiceVideoCall content = $content")
        if (SafeJson.isJsonObject(content)) {
            val json = JSONObject(content)
            if (json.has("userId")) {
                // The dialog appears only when the host is a YOWebActivity and userId is not
                // empty.
                val userId = json.getString("userId")
                runOnMain {
                    webView.getmContxt()?.let { activity ->
                        if (activity is YOWebActivity && !TextUtils.isEmpty(userId)) {
                            activity.showVideoCallBottomDialog(userId)
                        }
                    }
                }
            }
        }
    }

    @JavascriptInterface
    fun backApp() {
        AppLog.logVerbose(simpleTagName(this), "js backApp")
        finishWebviewActivity()
    }

    /**
     * 关闭弹窗并返回app
     */
    @JavascriptInterface
    fun closePopupAndBackApp() {
        AppLog.logVerbose(
            simpleTagName(this),
            "js closePopupAndBackApp"
        )
        AppLog.logVerboseNoTag("dnd00000==========js closePopupAndBackApp")
        // The event is posted before finishing, so subscribers get it while the activity is still
        // being closed.
        EventBus.getDefault().post(IMMsgEventBean(15))
        finishWebviewActivity()
    }

    //事件统计
    @JavascriptInterface
    fun eventStatistics(eventType: Int) {
        AppLog.logVerbose(simpleTagName(this), "eventStatistics eventType=$eventType")
    }

    // 动态分享话题，H5传入话题id 和 话题名字
    @JavascriptInterface
    fun releaseDynamic(content: String?) {
        // When content parses, or is null, the hosting activity is finished; unparsable text
        // throws before finish is reached.
        val json = JSON.parseObject(content)
        json?.run {
            if (this.containsKey("topicId")) {
                this.containsKey("topicTitle")
            }
        }
        finishWebviewActivity()
    }

    @JavascriptInterface
    fun setTitleBackgroundColor(tag: Int) {
        AppLog.logVerbose(
            simpleTagName(this),
            "setTitleBackgroundColor tag=$tag"
        )
    }

    // H5消息交给 subject 分发处理
    @JavascriptInterface
    fun sendFuSuInfo(msg: String) {
        AppLog.logVerbose(simpleTagName(this), "js sendDroidverseInfo")
        // Blank messages stop here. Others are handled asynchronously, so this returns before any
        // action runs.
        if (msg.isBlank()) {
            return
        }
        subject.onNext(msg)
    }

    @JavascriptInterface
    fun startFeedback() {
        AppLog.logVerbose(simpleTagName(this), "js startFeedback")
    }

    //跳转原生页面
    @JavascriptInterface
    fun jumpAndroidPage(data: String) {
        AppLog.logVerbose(simpleTagName(this), "js jumpAndroidPage $data")
        // Parsing and navigation run on the main thread; malformed JSON is caught and printed.
        runOnMain {
            try {
                parseJumpData(data)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //获取设备信息 androidid
    @JavascriptInterface
    fun getDeviceInfo(): String {
        AppLog.logVerbose(simpleTagName(this), "getDeviceInfo")
        // oaid is empty, so the result holds at most androidid, e.g. {"androidid":"abc"}, or is
        // "{}".
        val oaid = ""
        JSONObject().apply {
            oaid.takeIf { it.isNotEmpty() }?.let {
                put("oaid", it)
            }
            getAndroidId().takeIf { it.isNotEmpty() }?.let {
                put("androidid", it)
            }
        }.run {
            return toString()
        }
    }

    //打开链接
    @JavascriptInterface
    fun openUrl(data: String) {
        AppLog.logVerbose(simpleTagName(this), "js openUrl $data")
        runOnMain {
            try {
                val dataJson = JSONObject(data)
                // Requires a "url" key; a null url after Gson parsing opens nothing. The new page
                // shows the native title bar.
                if (dataJson.has("url")) {
                    (Gson().fromJson(data, JumpAppBean::class.java))?.url?.let { url ->
                        ARouter.getInstance()
                            .build("/fswebview/index")
                            .withSerializable(
                                "WEBKIT_PARAMS",
                                YOWebKitParam(url = url, isShowNativeTitleLayout = true)
                            ).navigation()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //app调用js刷新H5页面
    fun redPacketInit() {
        // Calls the page's global init(); loadUrl must be called on the main thread.
        webView.loadUrl("javascript:init()")
    }

    /**
     * 直接返回上一步
     */
    @JavascriptInterface
    fun returnPreStep() {
        // Finishes first; the log line runs after finish has been requested.
        finishWebviewActivity()
        AppLog.logVerbose(simpleTagName(this), "returnPreStep")
    }

    //充值
    @JavascriptInterface
    fun payAppProduct(jsonStr: String) {
        AppLog.logWarnNoTag("js-------------payAppProduct jsonStr=$jsonStr")
        // Blank input is dropped before any main-thread work is scheduled.
        if (jsonStr.isBlank()) {
            return
        }
        runOnMain {
            try {
                AppStateYOComponent.instance.getTaskListener()?.payAppProduct(jsonStr) {
                    // webView.post runs loadUrl on the UI thread, whatever thread the pay callback
                    // arrives on; the page's init receives 'payFinish'.
                    webView.post {
                        webView.loadUrl("javascript:init('payFinish')")
                    }
                }
            } catch (e: Exception) {
                AppLog.logDebugNoTag("payAppProduct error: ${e.message}")
            }
        }
    }

    @JavascriptInterface
    fun queryAppProductListPrice(jsonStr: String) {
        AppLog.logWarnNoTag("js-------------jsonStr=$jsonStr")
    }

    interface BaseResp : IYOKeep {
        fun response(webView: YOWebView, jsName: String) {
            // Puts the object's Gson JSON inside a single-quoted argument, e.g.
            // ZLPayOrderResult("A1", true) to paymentCallback gives
            // javascript:paymentCallback('{"orderNo":"A1","status":true}').
            val cmd = "javascript:$jsName('${Gson().toJson(this)}')"
            AppLog.logVerbose("JavaScriptBaseResp", "cmd=$cmd")
            webView.loadUrl(cmd)
        }
    }

    interface BaseAction : IYOKeep {
        /**
         * Called on the main thread by the message pipeline.
         */
        fun action(webView: YOWebView)
    }

    /**
     * Wraps messages with no other handler; running it has no effect.
     */
    class LegacyAction(val msg: String) : BaseAction {
        override fun action(webView: YOWebView) {
        }
    }

    class GetTokenResp(
        var appId: String,
        val token: String,
        val version: String,
        val userId: String,
        val appName: String,
        val appKey: String,
        val statusBarHeight: Int = 0
    ) : BaseResp

    class IsSupportAction(
        val action: String = ACT_IS_SUPPORT,
        val data: IsSupportData? = null
    ) : BaseAction {
        override fun action(webView: YOWebView) {
            // Inside data?.run, action resolves to IsSupportData.action. With "getLogin_" the page
            // receives {"action":"resp_is_support","data":{"action":"getLogin_","support":"true"}}
            // on sendDroidverseJsInfo; null data sends action "" and support "false".
            val support = data?.run {
                YOJavaScript.actions.contains(action)
            } ?: false
            IsSupportResp(
                data = mutableMapOf(
                    "action" to (data?.run { action } ?: ""),
                    "support" to support.toString()
                )
            ).response(webView, "sendDroidverseJsInfo")
        }

        class IsSupportData(
            val action: String
        ) : IYOKeep
    }

    class IsSupportResp(
        val action: String = RESP_IS_SUPPORT,
        val data: MutableMap<String, String> = mutableMapOf()
    ) : BaseResp

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(event: YOMsgEvent) {

    }

    /**
     * Undoes the init registration only; the message subscription is tied to the view's detach,
     * not to this call.
     */
    fun onActivityFinish() {
        if (AppEnv.isTestMode()) {
            AppLog.logVerboseNoTag(AppUtils.formatLogMessage("onActivityFinish ${EventBus.getDefault().isRegistered(this)},this=${this}"))
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    //ZL充值后的回调
    fun zlPaymentCallback(orderNo: String, status: Boolean) {
        // Sends the order result to the page's paymentCallback function.
        ZLPayOrderResult(orderNo, status).response(webView, "paymentCallback")
    }

    class ZLPayOrderResult(
        val orderNo: String,
        val status: Boolean
    ) : BaseResp

    @JavascriptInterface
    fun inviteShareFriends(params: String) {
        AppLog.logVerboseNoTag("inviteShareFriends==$params")
        JsonUtils.isJsonObject(params)
    }

    fun getBridge() = "fusujs"

    /**
     * Names are tested in order and the first match wins; data without pageName, or with an
     * unmatched name, does nothing. Invalid JSON throws JSONException to the caller.
     */
    private fun parseJumpData(data: String) {
        val dataJson = JSONObject(data)
        if (dataJson.has("pageName")) {
            val jumpAppBean =
                Gson().fromJson(data, JumpAppBean::class.java)
            val pageName = jumpAppBean.pageName
            when {
                TextUtils.equals(
                    pageName,
                    RouteNames.getRechargePage()
                ) -> {
                    // payload is the scenes object re-serialized to JSON, or "" when absent;
                    // source defaults to "".
                    ARouter.getInstance().build("/yohome/main/mineCoin")
                        .withString(
                            "payload",
                            if (jumpAppBean.scenes != null) Gson().toJson(
                                jumpAppBean.scenes
                            ) else ""
                        )
                        .withString("source", jumpAppBean.source ?: "")
                        .navigation()
                }

                // Same target and extras as the recharge page above.
                TextUtils.equals(
                    jumpAppBean.pageName,
                    RouteNames.getRechargeFullPage()
                ) -> {
                    ARouter.getInstance().build("/yohome/main/mineCoin")
                        .withString(
                            "payload",
                            if (jumpAppBean.scenes != null) Gson().toJson(
                                jumpAppBean.scenes
                            ) else ""
                        )
                        .withString("source", jumpAppBean.source ?: "")
                        .navigation()
                }

                TextUtils.equals(
                    jumpAppBean.pageName,
                    RouteNames.getRechargeRecordFormPage()
                ) -> {
                    ARouter.getInstance().build("/yohome/main/mineTopUpRecords")
                        .navigation()
                }

                TextUtils.equals(
                    jumpAppBean.pageName,
                    RouteNames.getAppMarketPage()
                ) -> {
                    MarketUtils.openMarket(webView.getmContxt())
                }

                TextUtils.equals(
                    jumpAppBean.pageName,
                    RouteNames.getRechargeGoldPage()
                ) -> {
                    // Unlike the recharge pages, this sends a null payload and no source.
                    ARouter.getInstance().build("/yohome/main/mineCoin")
                        .withString("payload", null)
                        .navigation()
                }

                TextUtils.equals(
                    jumpAppBean.pageName,
                    RouteNames.getRechargeRecordFormGoldPage()
                ) -> {
                    ARouter.getInstance().build("/yohome/main/mineTopUpRecords")
                        .navigation()
                }

                TextUtils.equals(
                    jumpAppBean.pageName,
                    RouteNames.getRechargeQuestContactCustomerPage()
                ) -> {
                    // This page and the contact-customer page below both go to goKefu.
                    AppStateYOComponent.instance.getTaskListener()?.goKefu()
                }

                TextUtils.equals(
                    jumpAppBean.pageName,
                    RouteNames.getContactCustomerPage()
                ) -> {
                    AppStateYOComponent.instance.getTaskListener()?.goKefu()
                }

                TextUtils.equals(
                    jumpAppBean.pageName,
                    RouteNames.getMyProfitPage()
                ) -> {
                    ARouter.getInstance().build("/yohome/main/mineWallet")
                        .withInt("mine_type", 0)
                        .navigation()
                }

                TextUtils.equals(
                    jumpAppBean.pageName,
                    RouteNames.getZlPayOrderPage()
                ) -> {
                    // productId and reprotInfo are read from the raw JSON, not from the bean;
                    // missing keys send "".
                    ARouter.getInstance().build("/yohome/main/zlOrderPayPage")
                        .withString("productId", dataJson.optString("productId"))
                        .withString("reprotInfo", dataJson.optString("reprotInfo"))
                        .navigation()
                }

                TextUtils.equals(
                    jumpAppBean.pageName,
                    RouteNames.getUserDetailPage()
                ) -> {
                    ARouter.getInstance().build("/yohome/main/userInfoOneselfFs")
                        .withString("detail_userId", jumpAppBean.pageUserId)
                        .navigation()
                }

                TextUtils.equals(
                    jumpAppBean.pageName,
                    RouteNames.getHomeChatListPage()
                ) -> {
                    // The event is posted before navigating to the main route.
                    EventBus.getDefault().post(IMMsgEventBean(9))
                    ARouter.getInstance().build("/yohome/main").navigation()
                }

                TextUtils.equals(
                    jumpAppBean.pageName,
                    RouteNames.getAppHomePage()
                ) -> {
                    // Only posts the event; no navigation happens.
                    EventBus.getDefault().post(IMMsgEventBean(9))
                }

                TextUtils.equals(
                    jumpAppBean.pageName,
                    RouteNames.getPrivateMessageChatPage()
                ) -> {
                    EventBus.getDefault().post(IMMsgEventBean(12))
                    ARouter.getInstance().build("/yohome/main").navigation()
                }

                TextUtils.equals(
                    jumpAppBean.pageName,
                    RouteNames.getAvatarAuthPage()
                ) -> {
                    // The target route depends on AppEnv.isLogEnabled.
                    if (AppEnv.isLogEnabled()) {
                        ARouter.getInstance().build("/yohome/main/mineImmortalNew").navigation()
                    } else {
                        ARouter.getInstance().build("/yohome/main/mineAuthentication")
                            .navigation()
                    }
                }

                TextUtils.equals(
                    jumpAppBean.pageName,
                    RouteNames.getCompleteMaterialPage()
                ) -> {
                    ARouter.getInstance().build("/yohome/main/userInfoEdit").navigation()
                }

                TextUtils.equals(
                    jumpAppBean.pageName,
                    RouteNames.getReleaseMomentsPage()
                ) -> {
                    ARouter.getInstance().build("/yohome/main/dynamicRelease").navigation()
                }

                TextUtils.equals(
                    jumpAppBean.pageName,
                    RouteNames.getInitiateSayHiPage()
                ) -> {
                    EventBus.getDefault().post(IMMsgEventBean(9))
                    ARouter.getInstance().build("/yohome/main").navigation()
                }

                TextUtils.equals(
                    jumpAppBean.pageName,
                    RouteNames.getBindPhonePage()
                ) -> {
                    ARouter.getInstance().build("/yohome/main/mineAccountSetting").navigation()
                }

                TextUtils.equals(
                    jumpAppBean.pageName,
                    RouteNames.getToUserChatPage()
                ) -> {
                    // Opens a P2P chat session with pageUserId.
                    ARouter.getInstance().build("/yohome/main/chatHost")
                        .withString("YO_UID_KEY", jumpAppBean.pageUserId)
                        .withInt("fs_extra_chat_type", SessionTypeEnum.P2P.value)
                        .navigation()
                }

                TextUtils.equals(
                    jumpAppBean.pageName,
                    RouteNames.getRedPacketRainPage()
                ) -> {
                    AppLog.logVerboseNoTag(
                        "dnd00000000======jumpAppBean.actId===>",
                        jumpAppBean.actId
                    )
                    // A null task listener makes the comparison false, so the toast is shown
                    // instead of the red packet page.
                    if (AppStateYOComponent.instance.getTaskListener()?.isCallIdle() == true) {
                        ARouter.getInstance().build("/yohome/main/red_packet")
                            .withInt("RED_PACKET_ACTID", jumpAppBean.actId)
                            .withBoolean("RED_PACKET_JS", true)
                            .navigation()
                    } else {
                        ToastHelper.toaster.showDelayed(AppContext.getString(R.string.not_allowed_to_participate))
                    }
                }
            }
        }
    }
}
