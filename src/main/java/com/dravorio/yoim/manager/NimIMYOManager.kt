/*
 * Central singleton that sets up and drives the NIM messaging client. initNimSdk records the
 * account, status listener and notification entrance, then either fully initializes the SDK or
 * only configures it, depending on a stored privacy flag. Only after full init does initImService
 * run, and only in the main process, where it wires observers, the message filter, the locale
 * receiver and startup helpers. Login goes through loginNim, which keeps one in-flight future.
 * tryAutoLogin builds credentials from the current user and uses loginPending to block a second
 * attempt until LoginResultCallback reports back. Providers and observables are created lazily on
 * first access.
 */
package com.dravorio.yoim.manager

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils
import callback.ResultCallback
import app.chat2.ChatModuleInitializer
import app.chat2.RevokeMessageHelper
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yoim.R
import com.dravorio.yoim.cache.LoginCache
import com.dravorio.yoim.model.DefaultRecentYOCustomization
import com.dravorio.yoim.model.team.TeamChangedObservable
import com.dravorio.yoim.nimsg.CustomNotificationRegister
import com.dravorio.yoim.observer.ContactYOChangedObservable
import com.dravorio.yoim.observer.OnlineStateChangeYOObservable
import com.dravorio.yoim.observer.OnlineStateEventYOManager
import com.dravorio.yoim.observer.live.LiveObserverRegistry
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.simpleTagName
import com.heytap.msp.push.HeytapPushManager
import com.netease.nimlib.sdk.AbortableFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.NimStrings
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.BroadcastMessage
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment
import com.netease.nimlib.sdk.util.NIMUtil
import config.ImConfig
import app.log.AppLog
import provider.NameResolver
import provider.OnlineStatusProvider
import provider.PcmConverter
import provider.UserInfoObservable
import im.push.NimPushPayloadProvider
import resource.AppContext
import startup.ImStartup
import userinfo.TeamProvider
import app.userinfo.UserInfoProvider

object NimIMYOManager {
    /**
     * Becomes true once the SDK reports main-process init completion with true, or when
     * setImInited is called.
     */
    private var imInited: Boolean = false
    private var statusListener: ResultCallback<*>? = null
    /**
     * True from the moment tryAutoLogin starts a login until LoginResultCallback receives its
     * result; while set, further auto-login attempts start nothing.
     */
    private var loginPending: Boolean = false
    /**
     * Holds the most recent login request; loginNim aborts it before issuing a new one, and
     * LoginCallback clears it on success.
     */
    private var loginFuture: AbortableFuture<*>? = null
    /**
     * An empty string means no account is known. It is set by initNimSdk, saveLoginInfo and
     * setLoginAccount, and reset to empty by logout2.
     */
    @get:JvmName("loginAccountValue") @set:JvmName("loginAccountValue")
    var loginAccount: String = ""
    /**
     * Copied from the SDK options in initNimSdk; while it is null, initImService neither registers
     * the custom notification observer nor calls initImCall.
     */
    private var notificationEntrance: Class<*>? = null

    /**
     * Localized notification strings are resolved only when updateStatusBarStrings runs, so they
     * are re-applied after every system locale change.
     */
    private val localeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Intent.ACTION_LOCALE_CHANGED) {
                updateStatusBarStrings()
            }
        }
    }

    /**
     * Each provider below is created on the first call to its getter and reused afterwards. The
     * ones that take AppContext need the application context to be available at that moment.
     */
    private val userInfoProviderLazy = lazy { UserInfoProvider() }
    fun getUserInfoProvider() = userInfoProviderLazy.value
    val userInfoProvider @JvmName("userInfoProviderValue") get() = getUserInfoProvider()
    private val teamProviderLazy = lazy { TeamProvider() }
    fun getTeamProvider() = teamProviderLazy.value
    private val teamChangedObservableLazy = lazy { TeamChangedObservable( AppContext.getAppContext()) }
    fun getTeamChangedObservable() = teamChangedObservableLazy.value
    private val contactChangedObservableLazy = lazy {  ContactYOChangedObservable(AppContext.getAppContext()) }
    fun getContactChangedObservable() = contactChangedObservableLazy.value
    private val onlineStateChangeObservableLazy = lazy {   OnlineStateChangeYOObservable(AppContext.getAppContext()) }
    fun getOnlineStateChangeObservable() = onlineStateChangeObservableLazy.value
    private val defaultContactProviderLazy = lazy { NameResolver() }
    fun getDefaultContactProvider() = defaultContactProviderLazy.value
    val defaultContactProvider @JvmName("defaultContactProviderValue") get() = getDefaultContactProvider()
    private val userInfoObservableLazy = lazy { UserInfoObservable() }
    fun getUserInfoObservable() = userInfoObservableLazy.value
    fun getUserInfoNotifier() = getUserInfoObservable()
    private val onlineStatusProviderLazy = lazy { OnlineStatusProvider() }
    fun getOnlineStatusProvider() = onlineStatusProviderLazy.value
    val onlineStatusProvider @JvmName("onlineStatusProviderValue") get() = getOnlineStatusProvider()
    private val recentCustomizationLazy = lazy { DefaultRecentYOCustomization() }
    private val customPushContentProvideLazy = lazy { NimPushPayloadProvider() }
    fun getCustomPushContentProvide() = customPushContentProvideLazy.value
    val customPushContentProvider get() = getCustomPushContentProvide()
    private val chatRoomObservableLazy = lazy { LiveObserverRegistry() }

    fun handleBroadcast(message : BroadcastMessage){
        // Shows the broadcast's text as a delayed toast rather than adding it to any conversation.
        ToastHelper.showDelayed(message.content)
    }

    fun observeBroadcastMessages(enable: Boolean) {
        // The enable flag is passed straight to the SDK, with true registering and false
        // unregistering, and a new Observer lambda is built on every call.
        NIMClient.getService(MsgServiceObserve::class.java).observeBroadcastMessage(Observer<BroadcastMessage> {
            s -> handleBroadcast(s)
        }, enable)
    }

    fun registerCustomNotification() {
        // Registers CustomNotificationRegister as the receiver of custom notifications; nothing in
        // this object ever unregisters it.
        NIMClient.getService(MsgServiceObserve::class.java).observeCustomNotification(CustomNotificationRegister, true)
    }

    fun registerMessageFilter() {
        // Installs isTeamIconUpdate as the SDK message filter, so ImConfig is checked again for
        // every incoming message rather than once at registration.
        NIMClient.getService(MsgService::class.java).registerIMMessageFilter{
            isTeamIconUpdate(it)
        }
    }

    // Returning true makes the SDK ignore team update notifications that change the team icon
    private fun isTeamIconUpdate(message: IMMessage) : Boolean {
        // Example: updatedFields {NAME, ICON} returns true on reaching ICON, while {NAME,
        // INTRODUCE} loops to the end and returns false. When the config flag is off, the result
        // is always false.
        if(ImConfig.isTeamIconUpdateEnabled() && message.attachment!=null&& message.attachment is UpdateTeamAttachment){
            val updatedFields= (message.attachment as UpdateTeamAttachment).updatedFields
            for (entry in updatedFields.entries){
                if(entry.key== TeamFieldEnum.ICON){
                    return true
                }
            }
        }
        return false
    }

    fun registerLocaleReceiver(register: Boolean) {
        if (register) {
            // The strings are refreshed right away, so they match the current locale even before
            // any change broadcast arrives.
            updateStatusBarStrings()
            val filter = IntentFilter(Intent.ACTION_LOCALE_CHANGED)
            // From Android 13 on, registerReceiver requires an export flag; older versions use the
            // two-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                AppContext.getAppContext().registerReceiver(
                    localeReceiver, filter, Context.RECEIVER_EXPORTED
                )
            } else {
                AppContext.getAppContext().registerReceiver(localeReceiver, filter)
            }
        } else {
            // Call this with false only after a matching registration, because Android's
            // unregisterReceiver rejects a receiver that is not registered.
            AppContext.getAppContext().unregisterReceiver(localeReceiver)
        }
    }

    fun isImInited() = imInited

    fun setLoginFuture(future: AbortableFuture<*>?){
        loginFuture  = future
    }

    fun setImInited(imInited: Boolean) {
        NimIMYOManager.imInited = imInited
    }

    fun setLoginAccount(account: String) {
        loginAccount = account
    }

    fun getLoginAccount() = loginAccount

    fun getAccount() = loginAccount

    fun currentAccount() = loginAccount

    val instance: NimIMYOManager get() = this

    fun getNotificationEntrance() = notificationEntrance

    fun updateStatusBarStrings() {
        val context: Context = AppContext.getAppContext()
        // A fresh NimStrings is filled from the app resources for the current locale, and any
        // field not assigned here keeps the NimStrings default.
        val strings: NimStrings = NimStrings()
        strings.status_bar_multi_messages_incoming = context.getString(R.string.nim_status_bar_multi_messages_incoming)
        strings.status_bar_image_message = context.getString(R.string.nim_status_bar_image_message)
        strings.status_bar_audio_message = context.getString(R.string.nim_status_bar_audio_message)
        strings.status_bar_custom_message = context.getString(R.string.nim_status_bar_custom_message)
        strings.status_bar_file_message = context.getString(R.string.nim_status_bar_file_message)
        strings.status_bar_location_message = context.getString(R.string.nim_status_bar_location_message)
        strings.status_bar_notification_message = context.getString(R.string.nim_status_bar_notification_message)
        strings.status_bar_ticker_text = context.getString(R.string.nim_status_bar_ticker_text)
        strings.status_bar_unsupported_message = context.getString(R.string.nim_status_bar_unsupported_message)
        strings.status_bar_video_message = context.getString(R.string.nim_status_bar_video_message)
        strings.status_bar_hidden_message_content = context.getString(R.string.nim_status_bar_hidden_msg_content)
        NIMClient.updateStrings(strings)
    }

    fun saveLoginInfo(loginInfo: LoginInfo) {
        // Updates the in-memory account and persists it through LoginCache; LoginCallback calls
        // this on a successful login.
        loginAccount = loginInfo.account
        LoginCache.saveAccount(loginAccount)
    }

    fun logout() = logout2()

    fun logout2() {
        // The cache is cleared before the SDK logout. imInited and loginFuture are left unchanged.
        LoginCache.clear()
        NIMClient.getService(AuthService::class.java).logout()
        PcmConverter.release()
        loginAccount = ""
    }

    fun initImService(context: Context, loginInfo: LoginInfo?, initImCall: () -> Unit) {
        // All setup is limited to the main process; in any other process the method only logs.
        if (AppEnv.isTestMode()) {
            AppLog.logVerboseNoTag("initImService loginInfo=$loginInfo")
        }
        // 以下逻辑只在主进程初始化时执行
        if (NIMUtil.isMainProcess(context)) {
            // The completion observer is registered before the rest of the setup so that the SDK's
            // completion event is not missed.
            NIMClient.getService(SdkLifecycleObserver::class.java).observeMainProcessInitCompleteResult(object : Observer<Boolean>{
                override fun onEvent(p0: Boolean?) {
                    // The observer unregisters itself on its first event, so it handles the result
                    // at most once.
                    NIMClient.getService(SdkLifecycleObserver::class.java).observeMainProcessInitCompleteResult(this, false)
                    AppLog.logVerboseNoTag("NIMClient MainProcessInitComplete========>")
                    // The parameter is nullable. Only an explicit true marks the IM as
                    // initialized; false or null leaves imInited as it was.
                    if(p0==true){
                        if(!imInited)setImInited(true)
                    }
                }
            }, true)
            ChatModuleInitializer.INSTANCE.init()
            //Init Notification
            NIMClient.toggleNotification(ImConfig.isNotificationEnabled())
            registerMessageFilter()
            registerLocaleReceiver(true)
            // 注册Message服务观察者
            observeBroadcastMessages(true)

            // 注册在线状态事件订阅和发布功能
            ImStartup.start()
            OnlineStateEventYOManager.start()
            PcmConverter.setEnabled(true)
            //Initialize LoginCache
            LoginCache.setCacheEnabled(true)
            // The cache is enabled first and then seeded with the account from loginInfo, when one
            // was given.
            if (loginInfo != null) LoginCache.saveAccount(loginInfo.account)

            // initNimSdk assigns notificationEntrance before calling here, so initImCall runs only
            // when the SDK options carried a notification entrance.
            if (notificationEntrance != null) {
                registerCustomNotification()
                initImCall()
            }
            //Initialize HeyTap PUSH
            HeytapPushManager.init(context, true)
        }
    }

    fun initNimSdk(
        application: Application, loginInfo: LoginInfo?,
        sdkOptions: SDKOptions, resultCallback: ResultCallback<*>?, afterMainProcessInit: () -> Unit) {
        //Init LoginAccountAccount
        loginAccount = loginInfo?.account ?: ""
        NimIMYOManager.statusListener = resultCallback
        //Init NotificationEntrance
        notificationEntrance = sdkOptions.statusBarNotificationConfig?.notificationEntrance
        AppLog.logVerboseNoTag("initNimSDK pushEntrancessActivity = $notificationEntrance, loginInfo=$loginInfo")
        //Check Privacy Agreement
        val hasAgreePrivacy = DataStoreUtils.readValue("USER_PRIVACY_AGREEMENT_SELECTED_SP_USER_PRIVACY_AGREEMENT_SELECTED_KEY", false) as Boolean
        if(hasAgreePrivacy){
            NIMClient.init(application, loginInfo, sdkOptions)
            initImService(application, loginInfo, afterMainProcessInit)
        }else{
            // Without agreement the SDK is only configured. initImService does not run, so no
            // observers, filter or receiver are registered on this path.
            NIMClient.config(application, loginInfo, sdkOptions)
        }
    }
/////////////// Init SDK Finish////////////////////////////


//////////////// Start Login /////////////////////////////
    fun loginNim(loginInfo: LoginInfo, callback: RequestCallback<LoginInfo>): AbortableFuture<LoginInfo> {
        // Only one login request is tracked. A previous request is aborted and dropped before the
        // new one starts, so loginFuture always refers to the latest request.
        AppLog.logVerbose(simpleTagName(this), " loginNim = $loginInfo, thread.id=${Thread.currentThread().id}")
        loginFuture?.abort()
        loginFuture = null
        val value = NIMClient.getService(AuthService::class.java).login(loginInfo)
        value.setCallback(LoginCallback(callback))
        loginFuture = value
        return value
    }

    /** Logs the current user in (see tryAutoLogin); the outcome is only logged. */
    fun login(userId: String?) {
        AppLog.logVerboseNoTag("login $userId")
        tryAutoLogin(object : RequestCallbackWrapper<LoginInfo>() {
            override fun onResult(code: Int, result: LoginInfo?, exception: Throwable?) {}
        })
    }

    fun isNotLoggedIn(): Boolean {
        val status = NIMClient.getStatus()
        // Every status other than LOGINED and LOGINING counts as not logged in, for example
        // UNLOGIN, NET_BROKEN or KICKOUT.
        return StatusCode.LOGINED != status && StatusCode.LOGINING != status
    }

    /**
     * Wraps the caller's callback. On success it persists the account and clears loginFuture
     * before forwarding; failures and exceptions are only logged and forwarded.
     */
    class LoginCallback(private val callback: RequestCallback<LoginInfo>) : RequestCallback<LoginInfo> {

        override fun onSuccess(loginInfo: LoginInfo) {
            saveLoginInfo(loginInfo)
            AppLog.logVerbose("NimIMManager", " loginNim onSuccess = $loginInfo")
            setLoginFuture(null)
            callback.onSuccess(loginInfo)
        }

        override fun onFailed(code: Int) {
            AppLog.logVerbose("NimIMManager", " loginNim onFailed code= $code")
            callback.onFailed(code)
        }

        override fun onException(exception: Throwable?) {
            AppLog.logVerbose("NimIMManager", " loginNim onException code= ${exception?.message}")
            callback.onException(exception)
        }
    }

    /**
     * Returns false when a login already exists or is in progress, or when the user id or IM token
     * is empty. Returns true when a login was started or one is already pending. Example: status
     * UNLOGIN, id "a", empty token gives false.
     */
    fun tryAutoLogin(callback: RequestCallbackWrapper<LoginInfo>) : Boolean{
        if(isNotLoggedIn()){
            AppLog.logVerboseNoTag("未登录云信======>$loginPending")
            val userInfoEntity = YOUserManager.getUserInfo()
            val account = userInfoEntity?.id ?: ""
            val token = userInfoEntity?.imToken ?: ""
            if(TextUtils.isEmpty(account) || TextUtils.isEmpty(token)) return false
            // The pending check comes after the credential check, so missing credentials return
            // false even while a login is pending.
            if(loginPending) return true
            loginPending = true
            loginNim(LoginInfo(account, token), LoginResultCallback(callback))
            return true
        }else{
            AppLog.logVerboseNoTag("已登录云信======>")
        }
        return false
    }

    /**
     * RequestCallbackWrapper funnels success, failure and exception into onResult. The caller is
     * notified first and the flag is cleared afterwards, so a tryAutoLogin call made from inside
     * that callback still sees the login as pending.
     */
    class LoginResultCallback(private val callback: RequestCallbackWrapper<LoginInfo>) : RequestCallbackWrapper<LoginInfo>(){
        override fun onResult(code: Int, result: LoginInfo?, exception: Throwable?) {
            AppLog.logVerboseNoTag("登录云信 result code====>$code; exception=${exception?.message}")
            callback.onResult(code, result, exception)
            loginPending = false
        }
    }
    ///////////////////////登陆完成////////////////////////

    fun handleRevokeMessage(message: IMMessage?, revokeAccount: String) {
        AppLog.logVerboseNoTag("onRevokeMessageReceive1 revokeAccount = $revokeAccount")
        // A null message, or one that is already a tip or notification, produces nothing, so
        // revoking never creates a tip for a tip.
        if (message != null){
            if(message.msgType!= MsgTypeEnum.tip && message.msgType!= MsgTypeEnum.notification){
                // The tip goes into the revoked message's session and is marked successful. It
                // carries local extension type 2 and does not raise the unread count.
                val tipMesssage = MessageBuilder.createTipMessage(message.sessionId, message.sessionType)
                tipMesssage.content = RevokeMessageHelper.getRevokeText(message, revokeAccount)
                tipMesssage.status = MsgStatusEnum.success
                val extension = HashMap<String, Any>()
                extension["type"] = 2
                tipMesssage.localExtension = extension
                val config = CustomMessageConfig()
                config.enableUnreadCount = false
                tipMesssage.config = config
                // Saving with the revoked message's time places the tip at that position in the
                // history, and the true flag asks the SDK to notify its observers.
                NIMClient.getService(MsgService::class.java).saveMessageToLocalEx(tipMesssage, true, message.time)
                AppLog.logVerboseNoTag("onRevokeMessageReceive2 revokeAccount = $revokeAccount")
            }
        }
    }
}
