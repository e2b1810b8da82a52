/*
 * Drives a fixed list of app components through their lifecycle and wires app-wide listeners into
 * AppStateYOComponent. initComponents calls init on each component and then installs the activity
 * lifecycle, task and activity-start listeners. The activity-start callback later calls
 * startComponents, which starts each component once and registers its callbacks. exitComponents
 * and destroyComponents walk the same list for shutdown, and the task listener bundles payment,
 * customer-service, cookie and invite-share handlers.
 */
package com.syrolio.commanager

import android.app.Activity
import android.app.Application
import android.graphics.BitmapFactory
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.api.UserApiService
import app.log.AppLog
import app.login.LoginComponent
import app.util.AccountConfig
import app.util.ResponseValidator
import app.viewmodel.ViewModelStoreHolder
import com.dravorio.call.businessfs.CallManager
import com.dravorio.fusuapplication.http.NetworkConfigYOComponent
import com.dravorio.message.activity.YOChatHostActivity
import com.dravorio.message.manager.NImYOComponent
import com.dravorio.message.plugins.AIVoiceCallInvitePlugin
import com.dravorio.message.plugins.FsIceBreakingInvite2Plugin
import com.dravorio.message.plugins.MsgForceYOPlugin
import com.dravorio.mine.dialog.IndexCallback
import com.dravorio.mine.dialog.YOInviteShareDialog
import com.dravorio.mine.http.bean.InviteCodeUserBean
import com.dravorio.mine.http.bean.ServiceOnline53Bean
import com.dravorio.mine.risk.WarnTipDialog
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yonetwork.HttpYOModel
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.componet.AppInitYOComponent
import com.dravorio.youicomponet.componet.AppStateYOComponent
import com.dravorio.youicomponet.componet.YOLogComponent
import com.dravorio.youicomponet.lister.ActivityListener
import com.dravorio.youicomponet.lister.PluginFactory
import com.dravorio.youicomponet.lister.TaskListener
import com.dravorio.youicomponet.util.DensityUtil2
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fspayment.payment.util.PaymentCenterYOUtil
import com.callaro.fsutils.json.JsonUtils
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.ClipboardUtils
import com.callaro.fsutils.util.ProcessUtils
import com.callaro.fsutils.util.simpleTagName
import com.syrolio.discover.RouteNavigation
import com.syrolio.paymodel.bean.YOProductBean
import com.syrolio.paymodel.helper.PayEngineHelper
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import crypto.StringDecoder
import component.BaseAppComponent
import event.PayFinishEvent
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import imageloader.ImageLoader
import resource.AppContext
import extra.ExtraComponent
import java.net.CookieHandler

object YOComponentCenter {

    val instance: YOComponentCenter get() = this

    private val TAG: String = YOComponentCenter::class.java.simpleName

    /**
     * Set by the first startComponents call; Volatile makes the write visible to other threads.
     */
    @Volatile
    private var initialized = false

    /**
     * Stays null until provideCookieHandler first asks for it, then the same instance is reused.
     */
    private var cookieHandler : CookieHandler? = null

    /**
     * Order matters: init, start, exit and destroy all walk this list front to back, so logging
     * and app state come before network, login, extra and IM components.
     */
    internal val components: List<BaseAppComponent> = listOf(
        YOLogComponent,
        AppStateYOComponent,
        NetworkConfigYOComponent(),
        AppInitYOComponent,
        LoginComponent,
        ExtraComponent,
        NImYOComponent,
    )

    private fun initCookieHandler() {
        cookieHandler = WebCookieHandler()
    }

    /**
     * Listeners are installed only after every component's init has returned; the activity-start
     * listener set here is what later leads ActivityStartCallback to call startComponents.
     */
    fun initComponents(application: Application) {
        components.forEach { initComponent(application, it) }
        registerActivityLifecycleListener()
        registerWebViewCallBackListener()
        registerActivityStartListener()
    }

    /**
     * Calls destroy on each component in the same order used for init.
     */
    fun destroyComponents(application: Application) {
        components.forEach { destroyComponent(application, it) }
    }

    /**
     * ActivityStartCallback calls this on every activity start, but only the first call starts the
     * components, registers their callbacks and adds the login watcher.
     */
    fun startComponents(application: Application) {
        if (initialized) {
            return
        }
        // The flag is set before any component starts, so a start that throws still blocks later
        // calls.
        initialized = true

        components.forEach {
            it.start(application)
            registerComponentCallbacks(application, it)

        }

        // The login watcher is added only in the main process, so LoginStateCallback forwards
        // login events only there.
        if (ProcessUtils.isMainProcess()) {
            YOUserManager.addWatcher(LoginStateCallback())
        }
    }

    /**
     * Calls exit on each component, then clears the shared ViewModel store; initialized stays
     * true, so startComponents does nothing afterwards.
     */
    fun exitComponents() {
        AppLog.logInfo(simpleTagName, StringDecoder.decode("", ""))
        components.forEach { it.exit() }
        ViewModelStoreHolder.clearStore()
    }

    private fun initComponent(application: Application, component: BaseAppComponent) {
        component.init(application)
    }

    private  fun destroyComponent(application: Application, component: BaseAppComponent) {
        component.destroy(application)
    }

    /**
     * The component is passed to registerComponentCallbacks, so BaseAppComponent acts as a
     * ComponentCallbacks instance; only components whose shouldRegisterCallbacks returns true are
     * added.
     */
    private fun registerComponentCallbacks(application: Application, component: BaseAppComponent) {
        if (component.shouldRegisterCallbacks()) {
            application.registerComponentCallbacks(component)
        }
    }



    /**
     * Plugins are attached inside launchWhenStarted, so each is created only once the activity
     * reaches STARTED, and the block never runs if the activity is destroyed before that.
     */
    private fun registerActivityLifecycleListener() {
        AppStateYOComponent.setActivityListener(object : ActivityListener {
            override fun onActivityCreate(activity: Activity) {
               // Only BaseYoActivity subclasses are handled; each enabled flag decides whether its
               // plugin is created for that activity.
               if(activity is BaseYoActivity){

                   if (activity.isEnableForceMsgPlugin()) {
                       activity.lifecycleScope.launchWhenStarted {
                           activity.setMsgForcePlugin(MsgForceYOPlugin(activity as FragmentActivity))
                       }
                   }
                   if (activity.isEnableAIVoiceInvitePlugin()) {
                       activity.lifecycleScope.launchWhenStarted {
                           activity.setAIVoiceCallPlugin(AIVoiceCallInvitePlugin(activity as FragmentActivity))
                       }
                   }

                   if (activity.isEnabledCallingPlugin()) {
                       activity.lifecycleScope.launchWhenStarted {
                       }
                   }
                   if (activity.isEnableFloatingPlugin()) {
                       activity.lifecycleScope.launchWhenStarted {
                       }
                   }
                   if (activity.isEnableIceBreakPlugin()) {
                       activity.lifecycleScope.launchWhenStarted {
                           activity.setIceBreakHmPlugin(FsIceBreakingInvite2Plugin(activity as FragmentActivity))
                       }
                   }

               }
            }
            // Runs on every resume, not just the first, so WarnTipDialog.showPendingTip is called
            // again each time the activity returns to the foreground.
            override fun onActivityResumed(activity: Activity) {
                if(activity is BaseYoActivity){
                    if (activity.isEnableWarnTip()) {
                        WarnTipDialog.showPendingTip(activity)
                    }

                }
            }
        })

    }




    private fun registerActivityStartListener() {
        AppStateYOComponent.setComponentListener(ActivityStartCallback())
    }

    private fun registerWebViewCallBackListener() {
        AppStateYOComponent.setTaskListener(object : TaskListener {

            // Parses the product JSON and asks the pay proxy to pay on the current activity; each
            // pay type it reports creates an order, and onPaySuccess runs only when the order
            // callback reports success as true.
            override fun payAppProduct(productJsonStr: String, onPaySuccess: () -> Unit) {
                try {
                    val json = JSONObject(productJsonStr)
                    // Without this object nothing is paid and the method returns silently.
                    val productJson = json.optJSONObject(StringDecoder.decode("", ""))
                        ?: return
                    // This second object is optional; when it is missing, source becomes an empty
                    // string.
                    val jsonObj = json.optJSONObject(StringDecoder.decode("", ""))
                    val product = YOProductBean()
                    // optLong and optString fall back to 0 and an empty string when a key is
                    // absent.
                    product.id = productJson.optLong(StringDecoder.decode("", ""))
                    product.code = productJson.optString(StringDecoder.decode("", ""))
                    val source = jsonObj?.optString(StringDecoder.decode("", "")) ?: ""
                    // Payment needs a FragmentActivity; any other top activity drops the request
                    // without feedback.
                    val topActivity = AppStateYOComponent.getCurrentActivity()
                    if(topActivity is FragmentActivity){
                        // Set while an order is being created, so repeated pay type picks don't create another one
                        var isCreateOrder = false
                        PayEngineHelper.getPayProxy().payProduct(topActivity, product) { payType ->
                            if (!isCreateOrder) {
                                isCreateOrder = true
                                // payType is cast to Int, so a non-Int value throws and is caught
                                // below; when the proxy invokes the first callback, the guard is
                                // cleared so a later pick can create a new order.
                                PayEngineHelper.getPayProxy().createPayOrder(topActivity, product, payType as Int, source, {
                                    isCreateOrder = false
                                }, { success ->
                                    if (success == true) {
                                        onPaySuccess.invoke()
                                    }
                                    // Posted whether or not the payment succeeded, so listeners
                                    // learn the flow has finished either way.
                                    EventBus.getDefault().post(PayFinishEvent())
                                })
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any JSON or cast error ends the request with only a debug log, and
                    // onPaySuccess is not called.
                    AppLog.logDebugNoTag("" + e.message)
                }
            }

            override fun isCallIdle(): Boolean = CallManager.getInstance().isIdle

            override fun onCallStateChanged(idle: Boolean) {
                val isActivityValid = AppStateYOComponent.getCurrentActivity() is FragmentActivity
            }


            override fun createPluginFactory(activity: BaseYoActivity): PluginFactory? {
                return null
            }

            // Builds one WebCookieHandler on first request and returns that same instance on later
            // calls.
            override fun provideCookieHandler(): CookieHandler? {
                if(cookieHandler == null){
                    initCookieHandler()
                }
                return cookieHandler
            }

            // Requests the customer-service config. On a validated success, an open service with a
            // url is opened through RouteNavigation; otherwise a P2P chat is opened with the
            // current account id as session. A failed result shows nothing.
            override fun goKefu() {
                YOHttpManager.request(
                    UserApiService::class.java, {
                        it.getKefuService(HashMap())
                    }, onResult = { result: HttpYOModel<ServiceOnline53Bean>? ->
                        if (ResponseValidator.isSuccess(result)) {
                            // isOpen must be exactly true; null and false both fall through to the
                            // in-app chat.
                            if(result?.data?.isOpen==true){
                                result?.data?.run {
                                    url?.let { RouteNavigation.openUrl(it) }
                                }
                            }else{
                                val context = AppStateYOComponent.getCurrentActivity()
                                // The chat opens only from a BaseYoActivity; any other top
                                // activity means nothing happens.
                                if(context is BaseYoActivity){
                                    YOChatHostActivity.ChatHostLauncher(
                                        context = context,
                                        sessionId = AccountConfig.getAccountId(),
                                        sessionType = SessionTypeEnum.P2P,
                                    ).launch()
                                }

                            }
                        }
                    }, isSuccess = { result: HttpYOModel<ServiceOnline53Bean> ->
                        ResponseValidator.isSuccess(result)
                    })
            }

            override fun onWebAction(activity: FragmentActivity, enabled: Boolean, data: String) {
            }

            // Parses the user JSON, and when it has a link and the top activity is an
            // AppCompatActivity at least CREATED, shows the share dialog; a selection either
            // shares to channel 0 or copies the link.
            override fun showInviteShareDialog(channelId: Int, userJson: String) {
                val bean=JsonUtils.fromJson(userJson,InviteCodeUserBean::class.java)
                var activity =  AppStateYOComponent.getCurrentActivity()
                if (AppEnv.isTestMode) {
                    AppLog.logVerboseNoTag(activity.toString()+"")
                }
                // A null or empty link, including a bean that failed to parse, ends here without
                // showing anything.
                if(TextUtils.isEmpty(bean?.link)){
                    return
                }
                if(activity is AppCompatActivity){
                    // CREATED or later covers STARTED and RESUMED, so a destroyed activity never
                    // gets the dialog.
                    if(activity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)){
                        var dialog = YOInviteShareDialog.create()
                        dialog.inviteCodeUser = bean
                        dialog.mListener = (object : IndexCallback {
                            override fun onIndexSelected(index: Int) {

                                // index is compared against view ids, so it carries the id of the
                                // chosen option rather than a position.
                                if(index==R.id.tvWxFriend){
                                    shareInviteCode(bean,0,activity as AppCompatActivity)
                                }else if(index == R.id.tvCopyLink){
                                    if (!TextUtils.isEmpty(bean.link)) {
                                        // The success toast appears only when copyToClipboard
                                        // returns true; a false return shows nothing.
                                        if (ClipboardUtils.copyToClipboard(bean.link!!)) {
                                            var copySuccess: String = AppContext.getString(R.string.msg_list_text_item_copy_success)
                                            ToastHelper.showToast(copySuccess)
                                        }
                                    }else{
                                        var copyFail: String = AppContext.getString(R.string.domc_copy_fail)
                                        ToastHelper.showToast(copyFail)
                                    }
                                }
                            }

                        })
                        dialog.show(activity.getSupportFragmentManager(),
                            YOInviteShareDialog::class.java.getSimpleName())
                    }

                }

            }
        })

    }

    /**
     * Shares by priority: a link is shared as a webpage with the launcher icon bitmap, otherwise
     * the QR code image is loaded and shared, otherwise a data-failure toast is shown. Nothing is
     * shared unless WeChat is installed.
     */
    private fun shareInviteCode(bean: InviteCodeUserBean, channelId:Int, activity: AppCompatActivity){
        val payUtil = PaymentCenterYOUtil(activity)
        if (!payUtil.isWeChatInstalled()) {
            val strWXUnInstall: String = AppContext.getContext().getString(com.dravorio.youicomponet.R.string
                .pls_install_wechat)
            ToastHelper.showToast(strWXUnInstall)
        }else{
            if (!TextUtils.isEmpty(bean.link)) {
                val bitmap = BitmapFactory.decodeResource(AppContext.getContext().resources,
                    R.drawable.ic_launcher)
                payUtil.shareWebpage(bean.link,bean.title,bitmap,bean.desc,channelId)

            } else if (!TextUtils.isEmpty(bean.qrCode)) {
                // Width and height are both qrSizePx, so the QR bitmap is requested as a square.
                val qrSizePx=DensityUtil2.dpToPx(AppContext.getContext(), 50f)
                ImageLoader.getInstance().loadImageBitmap(
                    AppContext.getContext(),
                    bean.qrCode!!,
                    qrSizePx, qrSizePx
                ) { bitmap ->
                    payUtil.shareImage(bitmap,channelId)
                }
            } else {
                // Reached when both the link and the QR code are empty.
                var dataFail: String = AppContext.getContext().getString(R.string.comm_service_data_fail)
                ToastHelper.showToast(dataFail)
            }
        }

    }

}
