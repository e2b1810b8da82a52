/*
 * Sets up the app's HTTP stack at startup and reacts to server responses across the app.
 * onAppCreate installs a client builder, an error toast, a success checker, a retry strategy and
 * one extra response rule. For each HttpYOModel, that rule first reconnects the websocket using
 * the cookie for the last requested URL, at most once per second after a successful init. It then
 * matches the response status against a chain of decoded strings to show ban, recharge, logout,
 * video tip, video auth, registration-limit or ID card dialogs on the current or top activity.
 * Host selection runs last: a stored counter above 2, or a reachability probe on the IO thread,
 * switches YOGlobalHttpConfig between primary and backup hosts. Each switch goes through
 * updateServerType, which picks the server environment and calls initHttpClient to reset the base
 * URL.
 */
package com.dravorio.fusuapplication.http

import android.app.Activity
import android.app.Application
import android.content.Context
import android.text.Spanned
import android.text.TextUtils
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.dravorio.call.dialog.YONewVideoPlayTipDialog
import com.dravorio.call.dialog.YONewVideoTipDialog
import com.dravorio.fusuapplication.dialog.UpdateIdCardTipDialog
import com.dravorio.message.fswebsocket.WsConnectionManager
import com.dravorio.mine.JumpMine
import com.dravorio.mine.dialog.FirstRechargeNewDialog
import com.dravorio.yobasecomponet.atom.ResponseInterceptor
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yobasecomponet.util.DateUtils2
import com.dravorio.yologinbase.bean.LoginOrRegisterErrorBean
import com.dravorio.yologinbase.dialog.QuickPhoneLoginUserDisabledNewDialog
import com.dravorio.yologinbase.dialog.UserInfoBanDialog
import com.dravorio.yologinbase.fragment.RegisterUserInfoFragment
import com.dravorio.yologinbase.viewmodel.LoginBaseYootalaViewModel
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.OneTimeRetryFSStrategy
import com.dravorio.yonetwork.ResponseRules
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.bean.YOVideoTipBean
import com.dravorio.youicomponet.componet.AppStateYOComponent
import com.dravorio.youicomponet.dialog.CommonTipsActivityDialog
import com.dravorio.youicomponet.dialog.CommonTipsDialog
import com.dravorio.youicomponet.dialog.common.FsCommonDialogFragment
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsnetwork.HttpComException
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.callaro.fsnetwork.download.http.HttpDownloadKit
import com.callaro.fsutils.json.JsonUtils
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.NetworkChecker
import com.callaro.fsutils.util.runOnIO
import com.callaro.fsutils.util.runOnMain
import com.callaro.fswebsocket.config.IMSConnectYOStatus
import com.google.common.base.Preconditions
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syrolio.commanager.cookie.YOCookieManger
import com.syrolio.paymodel.helper.PaymentHelper
import com.brilerix.util.ResumedFixHook
import app.log.AppLog
import app.util.ResponseValidator
import router.ARouterHolder
import listener.ContactListActionListener
import crypto.StringDecoder
import component.BaseAppComponent
import ban.BanInfo
import app.config.ImsOptions
import reachability.HostReachability
import resource.AppContext
import okhttp3.logging.HttpLoggingInterceptor
import java.net.Proxy

class NetworkConfigYOComponent : BaseAppComponent() {

    /**
     * Installs ResumedFixHook right after the base component attaches to the context, before
     * onAppCreate runs.
     */
    override fun attach(context: Context) {
        super.attach(context)
        ResumedFixHook.install()
    }

    /**
     * The builder, handlers and rules are registered before initHttpClient sets the base URL. Host
     * selection comes last because updateServerType calls initHttpClient again with the switched
     * host list.
     */
    override fun onAppCreate(application: Application) {


        // Configure the HTTP client
        // 配置http客户端

        YOHttpManager.setClientBuilder { builder ->

            builder.cookieJar(YOCookieManger.getInstance())

            // Disable proxy in non-development environments
            // 在测试以外不使用代理
            if (!AppEnv.isTestMode()) {
                // Proxy.NO_PROXY makes OkHttp connect directly and ignore any system proxy, so
                // only test mode can be routed through one.
                builder.proxy(Proxy.NO_PROXY)
            }
            // ResponseInterceptor.lastUrl is read by the response rule below to pick the cookie
            // used as the websocket token.
            builder.addInterceptor(ResponseInterceptor())


            // Writes nothing outside test mode. A message that starts and ends with the decoded
            // markers goes to HttpLogger.logChunked, and any other message becomes one verbose log
            // line.
            val logging = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                override fun log(message: String) {
                   if (AppEnv.isTestMode()) {
                       if (message.startsWith(StringDecoder.decode("", "")) && message.endsWith(StringDecoder.decode("", ""))) {
                           HttpLogger.logChunked(StringDecoder.decode(
                               "",
                               ""
                           ), message)
                       } else {
                           AppLog.logVerbose(StringDecoder.decode(
                               "",
                               ""
                           ),message)
                       }

                   }
                }
            })
            // At Level.NONE, OkHttp's logging interceptor passes calls through without calling
            // this logger, so the test-mode output above appears only once the level is raised.
            logging.setLevel(HttpLoggingInterceptor.Level.NONE)
            builder.addInterceptor(logging)
            // The built client is shared with HttpDownloadKit, so downloads use the same cookie
            // jar, proxy setting and interceptors. It is also returned as the client for
            // YOHttpManager.
            val client=builder.build()
            HttpDownloadKit.client = client
            client
        }

        // Custom error handling
        // 自定义错误处理
        YOHttpManager.setErrorHandler { throwable ->
            val exception = HttpComException.from(throwable as Exception)
            // The throwable was cast to Exception before wrapping, so the handler expects an
            // Exception. The wrapped mMessage is shown as a delayed toast through string
            // interpolation, so a null message appears as the text null.
            val errorMsg = exception.mMessage
            ToastHelper.showDelayed("${errorMsg}")
            if (AppEnv.isTestMode()){

            }
        }

        // Check if the response is successful
        // 判断响应结果是否成功
        YOHttpManager.setSuccessChecker { response -> if (response is HttpYOModel<*>) ResponseValidator.isSuccess(response) else true }

        // Apply the retry strategy
        // 应用重试策略
        YOHttpManager.setRetryStrategy(OneTimeRetryFSStrategy::class.java)

        // Configure response rules
        // 配置响应规则
        val responseRules = ResponseRules.convertYOHttpModelRules()

        // Added on top of the default HttpYOModel rules. It only acts on HttpYOModel messages,
        // doing the websocket check first and then at most one status branch.
        responseRules.add { message ->
            if (message is HttpYOModel<*>) {
                val fshkResponse = message
                if (AppEnv.isTestMode()){
                    AppLog.logVerboseNoTag(""+WsConnectionManager.getConnectStatus()+""+Thread.currentThread().id)
                }
                // Reconnects only while the websocket is not Connected and more than 1000 ms have
                // passed since lastCheckTime. For example, with lastCheckTime 5000, a response at
                // 5800 skips the attempt and one at 6100 tries again.
                if (WsConnectionManager.getConnectStatus() != IMSConnectYOStatus.Connected) {
                    if (System.currentTimeMillis() - lastCheckTime > 1000) {
                        // The cookie header for the last requested URL becomes the websocket
                        // token. With no cookie yet, no connection is attempted.
                        val ck=YOCookieManger.getInstance().buildCookieHeader(ResponseInterceptor.lastUrl)
                        AppLog.logVerboseNoTag(""+TextUtils.isEmpty(ck))
                        if (!TextUtils.isEmpty(ck)){

                            val imsOptions = ImsOptions.Builder()
                                .setToken(ck)
                                .build()
                          // lastCheckTime advances only when init succeeds, so after a failed init
                          // the very next response may retry without the one-second wait.
                          if (WsConnectionManager.init(application,imsOptions)){
                              lastCheckTime = System.currentTimeMillis()
                              WsConnectionManager.connect()
                          }else{
                              AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                          }

                        }

                    }
                }

                // Intercept logic and toast messages for common error codes
                // 拦截常见错误码 以及toast提示的逻辑
                if (!TextUtils.isEmpty(fshkResponse.status)) {
                    // The branches are tested in order and at most one runs per response. This
                    // first one needs both callback and status to match, plus a non-null extra.
                    if (TextUtils.equals(StringDecoder.decode("", ""), fshkResponse.callback) && TextUtils.equals(
                            fshkResponse.status,
                            StringDecoder.decode("", "")
                        )
                    ) {
                        if (fshkResponse.extra != null) {
                            // A FragmentActivity on top gets the ban dialog with agree and
                            // disagree handling. Any other non-null top activity gets the
                            // quick-login disabled dialog, and with no activity nothing is shown.
                            val activity = AppStateYOComponent.topActivity
                            if (activity is FragmentActivity) {
                                fshkResponse.extra?.let {
                                    // extra is round-tripped through Gson into a JsonObject.
                                    // get(...).asString throws if the detail or time key is
                                    // missing, while the reason key is checked for null first and
                                    // leaves banReason unset when absent.
                                    val tempV = Gson().toJson(fshkResponse.extra)
                                    val jsonArray =
                                        Gson().fromJson(tempV, JsonObject::class.java)
                                    val banDetail =
                                        jsonArray.get(StringDecoder.decode("", "")).asString
                                    val banInfo = BanInfo()
                                    banInfo.banTime =
                                        jsonArray.get(StringDecoder.decode("", "")).asString
                                    if (jsonArray.get(StringDecoder.decode("", "")) != null) {
                                        banInfo.banReason =
                                            jsonArray.get(StringDecoder.decode("", "")).asString
                                    }
                                    banInfo.banDetail = banDetail
                                    // With a null msg, no dialog is shown even though the BanInfo
                                    // was built.
                                    fshkResponse.msg?.let { it1 ->
                                        showUserInfoBanDialog(
                                            it1, banInfo,
                                            activity
                                        )
                                    }
                                }
                            } else {
                                if (activity != null) {
                                    fshkResponse.extra?.let {
                                        val tempV = Gson().toJson(fshkResponse.extra)
                                        val jsonArray =
                                            Gson().fromJson(tempV, JsonObject::class.java)
                                        val banDetail =
                                            jsonArray.get(StringDecoder.decode("", "")).asString
                                        val banInfo = BanInfo()
                                        banInfo.banTime =
                                            jsonArray.get(StringDecoder.decode("", "")).asString
                                        if (jsonArray.get(StringDecoder.decode("", "")) != null) {
                                            banInfo.banReason =
                                                jsonArray.get(StringDecoder.decode("", "")).asString
                                        }
                                        banInfo.banDetail = banDetail
                                        fshkResponse.msg?.let { it1 ->
                                            showQuickPhoneLoginDisabledDialog(
                                                it1, banInfo,
                                                activity
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    } else if (TextUtils.equals(fshkResponse.status, StringDecoder.decode("", ""))
                        && !fshkResponse.status.equals(StringDecoder.decode("", ""), ignoreCase = true)
                    ) {
                        // Needs status to equal one decoded string but not another (ignoring
                        // case). It shows the recharge dialog and the no_balance toast only when
                        // the current activity is a BaseYoActivity.
                        val activity = AppStateYOComponent.currentActivity
                        if (activity is BaseYoActivity) {
                            PaymentHelper(activity).showRechargeDialog()
                            ToastHelper.showDelayed(
                                AppContext.getString(
                                    R.string.no_balance
                                )
                            )
                        }
                    } else if (TextUtils.equals(fshkResponse.status, StringDecoder.decode("", ""))) {
                        val activity = AppStateYOComponent.currentActivity
                        if (activity is BaseYoActivity) {
                            // First-recharge dialog. As in the branch above, nothing is shown
                            // unless the current activity is a BaseYoActivity.
                            val dialog = FirstRechargeNewDialog.newInstance()
                            dialog.show(
                                (Preconditions.checkNotNull(activity) as BaseYoActivity).getSupportFragmentManager(),
                                StringDecoder.decode("", "")
                            )
                        }
                    } else if (TextUtils.equals(
                            fshkResponse.status,
                            StringDecoder.decode("", "")
                        )
                        || (fshkResponse.code == 1001)
                    ) {
                        // Reached by the matching status, or by code 1001 with any non-empty
                        // status. The user is logged out first. Every other activity is then
                        // finished, and the decoded route opens from the current activity, which
                        // finishes itself once the route arrives.
                        YOUserManager.logout()
                        val activity = AppStateYOComponent
                            .currentActivity
                        if (activity != null) {
                            AppStateYOComponent
                                .finishActivitiesExcept(activity)
                            ARouterHolder.getRouter().build(StringDecoder.decode("", ""))
                                .navigation(
                                    activity,
                                    object : NavigationCallback {
                                        override fun onFound(postcard: Postcard) {}
                                        override fun onLost(postcard: Postcard) {}
                                        override fun onArrival(postcard: Postcard) {
                                            activity.finish()
                                        }

                                        override fun onInterrupt(postcard: Postcard) {}
                                    })
                        } else {
                            // Without a current activity, the route opens with no context and no
                            // activity is finished.
                            ARouterHolder.getRouter().build(StringDecoder.decode("", ""))
                                .navigation()
                        }
                    } else if (TextUtils.equals(fshkResponse.status, StringDecoder.decode("", ""))) {
                        if (fshkResponse.extra != null) {
                            AppLog.logVerboseNoTag(StringDecoder.decode("", ""), fshkResponse.extra)
                            // extra is converted to YOVideoTipBean through a JSON round trip. A
                            // non-empty videoUrl selects the play dialog and otherwise the text
                            // tip dialog; both are built by the router and shown only on a
                            // BaseYoActivity.
                            val tip: YOVideoTipBean =
                                JsonUtils.fromJson(
                                    JsonUtils.toJson(fshkResponse.extra),
                                    YOVideoTipBean::class.java
                                )
                            val activity = AppStateYOComponent
                                .currentActivity
                            if (activity is BaseYoActivity) {
                                if (!TextUtils.isEmpty(tip.videoUrl)) {
                                    val dialog = ARouterHolder.getRouter()
                                        .build(StringDecoder.decode("", ""))
                                        .navigation() as YONewVideoPlayTipDialog
                                    dialog.setVideoTip(tip)
                                    dialog.show(
                                        (activity as BaseYoActivity).getSupportFragmentManager(),
                                        StringDecoder.decode("", "")
                                    )
                                } else {
                                    val dialog = ARouterHolder.getRouter()
                                        .build(StringDecoder.decode("", "")).navigation() as YONewVideoTipDialog
                                    dialog.videoTipBean = tip
                                    dialog.show(
                                        (activity as BaseYoActivity).getSupportFragmentManager(),
                                        StringDecoder.decode("", "")
                                    )
                                }
                            }
                        }
                    } else if (TextUtils.equals(
                            fshkResponse.status,
                            StringDecoder.decode("", "")
                        ) || TextUtils.equals(fshkResponse.status, StringDecoder.decode("", ""))
                    ) {
                        // Two statuses share this branch. The first maps to type 1 and the other
                        // to type 2, which showVideAuthDialog passes on to JumpMine.openVideoAuth.
                        val type = if (TextUtils.equals(
                                fshkResponse.status,
                                StringDecoder.decode("", "")
                            )
                        ) 1 else 2
                        showVideAuthDialog(fshkResponse.msg, type)
                    } else if (TextUtils.equals(
                            fshkResponse.status,
                            StringDecoder.decode("", "")
                        ) && fshkResponse.extra != null
                    ) {
                        // If status_ is null or non-zero, the registration-limit dialog shows the
                        // phone, or a blank when the phone is null. If status_ is 0, the
                        // account-cancel waiting-period dialog shows, with remainDays defaulting
                        // to 0; for example, remainDays 7 becomes the string 7.
                        val errorBean = JsonUtils.fromJson(
                            JsonUtils.toJson(fshkResponse.extra),
                            LoginOrRegisterErrorBean::class.java
                        )
                        val activity = AppStateYOComponent
                            .topActivity
                        val status = errorBean.status_
                        if (status == null || status.toInt() != 0) {
                            // Each dialog has two forms: a FragmentActivity gets the
                            // CommonTipsDialog fragment, and any other non-null top activity gets
                            // CommonTipsActivityDialog.
                            if (activity is FragmentActivity) {
                                showRegisterLimitMaxDialog(
                                    activity,
                                    errorBean.phone ?: ""
                                )
                            } else if (activity != null) {
                                showRegisterLimitDialog(activity, errorBean.phone ?: "")
                            }
                        } else {
                            if (activity is FragmentActivity) {
                                // The smart cast selects the FragmentActivity overload here and
                                // the Activity overload below, even though both calls read the
                                // same.
                                showCancelAccountRegisterDaysDialog(
                                    activity,
                                    errorBean.lastDestroyTime, (errorBean.remainDays?.toInt() ?: 0).toString()
                                )
                            } else if (activity != null) {
                                showCancelAccountRegisterDaysDialog(
                                    activity,
                                    errorBean.lastDestroyTime,(errorBean.remainDays?.toInt() ?: 0).toString()
                                )
                            }
                        }
                    } else if(TextUtils.equals(fshkResponse.status, StringDecoder.decode("", ""))) {
                        // Only a FragmentActivity on top gets the ID card dialog, tagged with the
                        // dialog's class name; other activities are skipped.
                        val activity = AppStateYOComponent.topActivity
                        var fragmentActivity: FragmentActivity? = null
                        if (activity is FragmentActivity) {
                            fragmentActivity = activity
                            
                        }
                        
                        fragmentActivity?.let {
                            val dialog = UpdateIdCardTipDialog.newInstance(fshkResponse.msg)
                            dialog.show(it.getSupportFragmentManager(), 
                                         UpdateIdCardTipDialog::class.java.simpleName)
                        }
                    }
                }
            }
            // The rule returns false for every message, whether or not a dialog was shown.
            false
        }

        initHttpClient()

        try {
            // A stored counter, read from DataStoreUtils with a default of 0, forces backup hosts
            // when it is above 2 (for example 3). A value stored as another type fails the Int
            // cast and lands in the catch, which also skips checkHostAvailable.
            var backupHostCount =
                (DataStoreUtils.readValue(StringDecoder.decode("", ""), 0) as Int)

            AppLog.logVerboseNoTag("" + backupHostCount)
            if (backupHostCount > 2){
                YOGlobalHttpConfig.setUseBackupHost(true)
            }

            // Runs whenever backup hosts are in use, whether that was set just above or was
            // already on, so the base URL follows the backup host list.
            if (YOGlobalHttpConfig.isUseBackupHost()) {
               updateServerType()
            }

            // The probe runs asynchronously and can still flip the host choice after onAppCreate
            // has returned.
            checkHostAvailable()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onTerminate(application: Application) {
    }

    /**
     * Reads the host list from YOGlobalHttpConfig and hands it to YOHttpManager as the base URL
     * together with a decoded value. Any exception is ignored silently.
     */
    fun initHttpClient(){
        try {
            val urls = YOGlobalHttpConfig.getHostUrls()
            YOHttpManager.setBaseUrl(urls, StringDecoder.decode("", ""))
        }catch (e:Exception){

        }
    }
    @Volatile
    var lastCheckTime=0L

    /**
     * Runs off the main thread and returns early without a network. If the primary host is down
     * while the network is reachable, backup hosts are turned on. Any other result resets the
     * stored counter to 0 and turns backup off if it was on.
     */
    fun checkHostAvailable(){
        runOnIO{
            try {

                if (!NetworkChecker.isNetworkConnected(AppContext.getContext())){
                    return@runOnIO
                }
                val isNormalDown =HostReachability.isPrimaryHostDown()
                val implementConnected =HostReachability.isNetworkReachable()
                if (AppEnv.isDebug()){
                    AppLog.logVerboseNoTag(""+isNormalDown + ""+implementConnected+""+Thread.currentThread().id)
                }
                if (isNormalDown && implementConnected) {
                    if (!YOGlobalHttpConfig.isUseBackupHost()) {
                        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
                        // The flag is read on the IO thread but changed on the main thread. The
                        // updateServerType call right after rebuilds the base URL from the new
                        // host list.
                        runOnMain{
                            AppLog.logVerboseNoTag("DomainChecker setUseBackupHost = true; Thread.id=${Thread.currentThread().id}")

                            YOGlobalHttpConfig.setUseBackupHost(true)
                            updateServerType()
                        }

                    }
                }
                // Entered when either probe is false. For example, primary down but network
                // unreachable still resets the counter read in onAppCreate to 0 and leaves backup
                // hosts off.
                if (!isNormalDown || !implementConnected){
                    try {

                        DataStoreUtils.putData(StringDecoder.decode("", ""), 0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    if (YOGlobalHttpConfig.isUseBackupHost()) {
                        runOnMain{
                            AppLog.logVerboseNoTag("DomainChecker setUseBackupHost = false ;Thread.id=${Thread.currentThread().id}")

                            YOGlobalHttpConfig.setUseBackupHost(false)
                            updateServerType()
                        }

                    }

                }

            }catch (e:Exception){
                e.printStackTrace()
            }

        }
    }

    /**
     * Handles the two buttons of UserInfoBanDialog. The agree path needs the stored activity to be
     * a FragmentActivity, since it is cast to one for observing.
     */
    class UserBanDialogListener(val banInfo: BanInfo, val dialog: UserInfoBanDialog, val activity: Activity) :
        ContactListActionListener {
        override fun onClick(id: Int) {
            if (id == R.id.user_ban_agree_btn_tv) {
                // Agree sends a ban verify request for banTime and observes the result with the
                // activity as lifecycle owner, so no result is delivered once it is destroyed. A
                // null banTime sends nothing. Disagree only dismisses the dialog.
                banInfo.banTime ?.let {  LoginBaseYootalaViewModel.requestBanVerify(timestamp = it).observe(activity as FragmentActivity, Observer { da ->
                    handleBanVerifyResult(banInfo, dialog, da) })}

            } else if (id == R.id.user_ban_disagree_btn_tv) {
                dialog.dismiss()
            }
        }

        companion object {
            /**
             * On success, reads a required string, an optional string (empty when its key is
             * absent) and a required int from data, then opens the decoded route with these values
             * and banTime as extras and dismisses the dialog. A missing required key throws. On
             * failure, it only logs and leaves the dialog open.
             */
            fun handleBanVerifyResult(banInfo: BanInfo, dialog: UserInfoBanDialog, da :HttpYOModel<*>?) {
                if (ResponseValidator.isSuccess(da)) {
                    val tempV= Gson().toJson(da?.data)
                    val jsonArray = Gson().fromJson(tempV, JsonObject::class.java)
                    val verifyValue = jsonArray.get(StringDecoder.decode("", "")).asString
                    AppLog.logInfoNoTag("" + verifyValue)
                    var optionalValue = ""
                    if (jsonArray.has(StringDecoder.decode("", ""))) {
                        optionalValue = jsonArray.get(StringDecoder.decode("", "")).asString
                    }
                    var verifyFlag = jsonArray.get(StringDecoder.decode("", "")).asInt
                    ARouterHolder.getRouter().build(StringDecoder.decode("", ""))
                        .withString(StringDecoder.decode("", ""), verifyValue)
                        .withString(StringDecoder.decode("", ""), banInfo.banTime)
                        .withString(
                            StringDecoder.decode("", ""),
                            optionalValue
                        ).withInt(StringDecoder.decode("", ""), verifyFlag)
                        .navigation()
                    dialog.dismiss()
                } else {
                    AppLog.logInfoNoTag(StringDecoder.decode("", ""))
                }
            }
        }
    }

    companion object {
        /**
         * Shows a video-auth prompt with the server tip, or a blank when it is null, only when the
         * current activity is a FragmentActivity. Confirming opens video auth with type 1 or 2 and
         * dismisses the prompt.
         */
        fun showVideAuthDialog(tip: String?, type: Int) {
            val activity =AppStateYOComponent.currentActivity
            if (activity is FragmentActivity) {

                val dialog = FsCommonDialogFragment.newInstance(activity.getString(R.string.mine_please_auth_video),
                    tip?:"", activity.getString(R.string.mine_auth_soon), "")

                dialog.sureClickInvoke = {
                    JumpMine.openVideoAuth(type)
                    dialog.dismiss()
                }

                dialog.show(activity.getSupportFragmentManager(), FsCommonDialogFragment::class.java.simpleName)
            }
        }
    }




    /**
     * Tagged with RegisterUserInfoFragment's class name. The activity must be a FragmentActivity,
     * since the cast to FragmentActivity throws otherwise.
     */
    fun showUserInfoBanDialog(msg:String,banInfo: BanInfo,activity: Activity) {
        AppLog.logInfoNoTag(StringDecoder.decode("", ""))
        val fragment =
            UserInfoBanDialog(msg,banInfo)
        fragment.listener = UserBanDialogListener(banInfo,fragment,activity)
        val fragmentManager =
            (activity as FragmentActivity).supportFragmentManager
        fragment.show(
            fragmentManager,
            RegisterUserInfoFragment::class.java.simpleName
        )
    }

    /**
     * Activity-based variant for a top activity that is not a FragmentActivity. It cannot be
     * closed by touching outside or pressing back.
     */
    fun showQuickPhoneLoginDisabledDialog(msg:String,banInfo: BanInfo,activity: Activity) {
        val fragment =
            QuickPhoneLoginUserDisabledNewDialog(activity,msg,banInfo)
        fragment.setCanceledOnTouchOutside(false)
        fragment.setCancelable(false)
        fragment.show()
    }



    /**
     * Formats lastDestroyTime and lastDestroyTime plus day days as dates, and puts both, with day,
     * into an HTML tip. For example, day 30 shows a due date 30 days after cancellation. This is
     * the non-cancelable activity dialog form.
     */
    private fun showCancelAccountRegisterDaysDialog(
        activity: Activity,
        lastDestroyTime: Long,day:String
    ) {
        val fromTime =DateUtils2.formatDateMillis(lastDestroyTime)
        val dueTime = DateUtils2.formatDateMillis(DateUtils2.addDaysToMillis(
            lastDestroyTime, day))
        val tips:Spanned=HtmlCompat.fromHtml(AppContext.getString(R.string.domestic_cancel_account_register_day_tip_content,DateUtils2.toChineseDate(fromTime),day, DateUtils2.toChineseDate(dueTime)),HtmlCompat.FROM_HTML_MODE_COMPACT)
        val commonTipsDialog = CommonTipsActivityDialog(activity, AppContext.getString(R.string.ps_prompt),tips, AppContext.getString(R.string.ps_know),"")
        commonTipsDialog.setCanceledOnTouchOutside(false)
        commonTipsDialog.setCancelable(false)
        commonTipsDialog.show()
    }

    /**
     * Builds the same tip as the Activity overload, but as a CommonTipsDialog fragment whose
     * confirm button dismisses it.
     */
    private fun showCancelAccountRegisterDaysDialog(
        activity: FragmentActivity,
        lastDestroyTime: Long,day:String
    ) {
        val fromTime =DateUtils2.formatDateMillis(lastDestroyTime)
        val dueTime = DateUtils2.formatDateMillis(DateUtils2.addDaysToMillis(
            lastDestroyTime, day))
        val commonTipsDialog=CommonTipsDialog()
        val tips:Spanned=HtmlCompat.fromHtml(AppContext.getString(R.string.domestic_cancel_account_register_day_tip_content,DateUtils2.toChineseDate(fromTime),day, DateUtils2.toChineseDate(dueTime)),HtmlCompat.FROM_HTML_MODE_COMPACT)

        commonTipsDialog
            .setTitle(AppContext.getString(R.string.ps_prompt))
            .setContent(tips)
            .setSureText(AppContext.getString(R.string.ps_know))
            .setConfirmCallback {
                commonTipsDialog.dismiss()
            }


        commonTipsDialog.show(activity.getSupportFragmentManager(), CommonTipsDialog::class.java.simpleName)
    }

    /**
     * Registration-limit tip for the given phone, which is blank when unknown. This form is an
     * activity dialog that cannot be cancelled.
     */
    private fun showRegisterLimitDialog(
        activity: Activity,
        phone: String
    ) {
        val tips:Spanned=HtmlCompat.fromHtml(AppContext.getString(R.string.domestic_register_limit_content,phone),HtmlCompat.FROM_HTML_MODE_COMPACT)
        val commonTipsDialog = CommonTipsActivityDialog(activity, AppContext.getString(R.string.domestic_register_limit_tip_title),tips, AppContext.getString(R.string.login_i_know_already),"")
        commonTipsDialog.setCanceledOnTouchOutside(false)
        commonTipsDialog.setCancelable(false)
        commonTipsDialog.show()
    }

    /**
     * Fragment form of the registration-limit tip; its confirm button dismisses it.
     */
    private fun showRegisterLimitMaxDialog(
        activity: FragmentActivity,
        phone: String
    ) {
        val commonTipsDialog=CommonTipsDialog()
        val tips:Spanned=HtmlCompat.fromHtml(AppContext.getString(R.string.domestic_register_limit_content,phone),HtmlCompat.FROM_HTML_MODE_COMPACT)

        commonTipsDialog
            .setTitle(AppContext.getString(R.string.domestic_register_limit_tip_title))
            .setContent(tips)
            .setSureText(AppContext.getString(R.string.login_i_know_already))
            .setConfirmCallback {
                commonTipsDialog.dismiss()
            }


        commonTipsDialog.show(activity.getSupportFragmentManager(), CommonTipsDialog::class.java.simpleName)
    }

    /**
     * Picks the server environment, then calls initHttpClient so the base URL follows it. Outside
     * test mode, or in test mode with the host switch off, it is Release. With the switch on, env
     * 0, 2 and 3 give Test, Uat and Release, and any other value, such as 1, leaves the
     * environment unchanged.
     */
    fun updateServerType(){
         if (AppEnv.isTestMode()){
            AppLog.logVerboseNoTag(""+AppEnv.resolveHostSwitch())
            if (AppEnv.resolveHostSwitch()){
                val envSwitch = AppEnv.getEnvIntSwitch()
                AppLog.logVerboseNoTag("" + envSwitch)
                when (envSwitch) {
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
            }else{
                YOGlobalHttpConfig.switchEnvironment(YOGlobalHttpConfig.ServerType.Release)

            }
        }else{
             YOGlobalHttpConfig.switchEnvironment(YOGlobalHttpConfig.ServerType.Release)
        }

        AppLog.logVerboseNoTag(StringDecoder.decode(
            "",
            ""
        ))
         initHttpClient()
    }

}
