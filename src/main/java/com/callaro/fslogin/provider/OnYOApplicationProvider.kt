/*
 * Implements the login module's application hooks, reached through its ARouter route. They start
 * crash reporting, the ad SDK, install attribution, OAID lookup and tracking, and they launch
 * quick login. attachApp starts Bugly with the logged-in user id only once the stored
 * privacy-agreement flag is true, and it sets initialized so that a later initApp skips its own
 * Bugly start without a user id. OpenInstall is pre-initialised in attachApp and initialised in
 * onContextAttached, before getYOOpenInstall asks it for install data. Results from OpenInstall
 * and the OAID lookup arrive asynchronously, are handled in the companion object and are passed
 * back to callers on the main thread.
 */
package com.callaro.fslogin.provider

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import app.crash.BuglyReporter
import app.info.AppInfo
import app.log.AppLog
import app.tracking.ReyunTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.model.AppData
import com.fm.openinstall.model.Error
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yologinbase.listener.OnYOAppLoginListener
import com.dravorio.yologinbase.viewmodel.LoginBaseYootalaViewModel
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.callaro.fslogin.quicklogin.PhoneQuickYOLoginManager
import com.callaro.fslogin.util.SdkHelper
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.runOnMain
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import resource.AppContext

@Route(path = "/fslogin/applicationprovider")
class OnYOApplicationProvider : OnYOAppLoginListener {
    /**
     * Set only in attachApp. initApp reads it but never sets it, so initApp starts Bugly with an
     * empty user id whenever attachApp has not already done so.
     */
    private var initialized = false

    override fun init(context: Context?) {}
    override fun initApp(application: Application) {
        super.initApp(application)
        if (!initialized) {
            // bugly
            BuglyReporter.initBugly(application, "YOUR_BUGLY_APP_ID", false, "", AppInfo.userAgent)
        }
        // Runs on every initApp call, regardless of the initialized flag.
        initAdSdks()
    }

    /**
     * 初始化广告SDK
     */
    fun initAdSdks() {
        // 初始化穿山甲SDK
        super.initByteDanceADSDK()

        // Cleared right after the ByteDance ad SDK is started.
        SdkHelper.setInitialized(false)
    }

    override fun attachApp(application: Application) {
        // The stored flag defaults to false when absent, so Bugly is not started here until the
        // privacy agreement value has been saved as true.
        if (DataStoreUtils.readValue("USER_PRIVACY_AGREEMENT_SELECTED_SP_USER_PRIVACY_AGREEMENT_SELECTED_KEY", false) as Boolean && !initialized) {
            initialized = true
            val uid: String = YOUserManager.getLoggedInUserId()
            AppLog.logVerboseNoTag("OnApplicationProvider onCreate ${application}" + ",uid=$uid")
            // bugly
            BuglyReporter.initBugly(application, "YOUR_BUGLY_APP_ID", false, uid, AppInfo.userAgent)
        }
        // Called on every attachApp, whether or not the privacy branch ran.
        OpenInstall.preInit(application)
    }

    override fun onHostActivityCreate(activity: BaseYoActivity?) {
        super.onHostActivityCreate(activity)
    }

    override fun initHostActivity(activity: BaseYoActivity?) {
        super.initHostActivity(activity)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onContextAttached(context: Context) {
        super.onContextAttached(context)
        if (AppEnv.isTestMode()) {
            AppLog.logVerboseNoTag("getOpenInstall OpenInstall.init")
        }
        OpenInstall.init(context)
    }

    override fun reportOaid(oaid: String?) {
        //reyun
        ReyunTracker.INSTANCE.initTracking(oaid, AppInfo.userAgent)
    }

    override fun onUserEvent(enventType: Int, uid: String?) {
        // A null uid is reported to Bugly as an empty string.
        BuglyReporter.updateUserId(uid ?: "")
        AppLog.logVerboseNoTag("OnApplicationProvider reportLoginOrRegisterEvent enventType=$enventType,uid=$uid")
    }

    override fun getOAid(callBacK: (String) -> Unit) {
        // Requests the OAID with the context from AppContext.getAppContext(); the result goes
        // through onOaidReceived.
        UMConfigure.getOaid(AppContext.getAppContext()) { oaid2 -> onOaidReceived(callBacK, oaid2) }
    }

    override fun getYOOpenInstall(callBacK: (String?, String?) -> Unit) {
        if (AppEnv.isTestMode()) {
            AppLog.logVerboseNoTag("getOpenInstall start")
        }
        super.getYOOpenInstall(callBacK)
        // The callback is invoked only from onOpenInstallResult, so it is never called when
        // OpenInstall returns no data.
        OpenInstall.getInstall { data, error -> onOpenInstallResult(callBacK, data, error) }
    }

    override fun handleLoginEvent(context: AppCompatActivity, isShowTip: Boolean, showAgreement: Boolean, logoutEvent: Boolean, showBanHint: Boolean) {
        AppLog.logVerboseNoTag(PhoneQuickYOLoginManager::class.java.simpleName + " onQuickLoginTakeNo thread.id=" + Thread.currentThread().id)
        // A new manager is built for each call, carrying the caller's flags for tips, agreement,
        // logout and ban hint.
        PhoneQuickYOLoginManager(context, isShowTip, showAgreement, logoutEvent, showBanHint).startQuickLogin()
    }

    override fun signOutYOGoogle() {
        super.signOutYOGoogle()
    }

    override fun clearLoginState() {
        LoginBaseYootalaViewModel.setLoggedIn(false)
    }

    companion object {
        /**
         * 获取openinstall安装信息
         */
        private fun onOpenInstallResult(callBacK: (String?, String?) -> Unit, appData: AppData?, error: Error?) {
            if (AppEnv.isTestMode()) {
                AppLog.logVerboseNoTag("getOpenInstall getInstall-" + Thread.currentThread().id + ":" + appData?.data + ";" + error?.errorCode + "," + error?.errorMsg)
            }
            // Missing appData or an empty data string leaves the callback uncalled.
            if (appData != null && !TextUtils.isEmpty(appData.getData())) {
                try {
                    val jsonObject = JSONObject(appData.getData())
                    var shareCode: String? = null
                    var agentInvite: String? = null
                    // An absent key leaves its value null, while a present but empty or
                    // "undefined" value becomes an empty string. For example,
                    // {"inviteCode":"undefined"} gives shareCode "" and agentInvite null.
                    if (jsonObject.has("inviteCode")) {
                        shareCode = jsonObject.getString("inviteCode")
                        if (TextUtils.isEmpty(shareCode) || TextUtils.equals(shareCode, "undefined")) {
                            shareCode = ""
                        }
                    }
                    if (jsonObject.has("agentInvite")) {
                        agentInvite = jsonObject.getString("agentInvite")
                        if (TextUtils.isEmpty(agentInvite) || TextUtils.equals(agentInvite, "undefined")) {
                            agentInvite = ""
                        }
                    }
                    val finalShareCode = shareCode
                    val finalAgentInvite = agentInvite
                    // The callback is posted to the main thread through a new MainScope.
                    MainScope().launch {
                        callBacK.invoke(finalShareCode, finalAgentInvite)
                    }
                } catch (e: java.lang.Exception) {
                    // A data string that fails to parse as JSON is only logged at debug level, and
                    // the callback is skipped.
                    AppLog.logDebugNoTag("getOpenInstall e:" + e.message)
                }
            }
        }

        /**
         * 获取oaid
         */
        private fun onOaidReceived(callBacK: (String) -> Unit, oaid: String?) {
            AppLog.logVerboseNoTag("getOaidByUmeng oaid2=" + oaid + ", Thread.id=" + Thread.currentThread().id)
            // Only a non-empty OAID is stored, but the callback always runs, with "" in place of
            // null.
            if (!TextUtils.isEmpty(oaid)) {
                DataStoreUtils.putData("APP_DEVICE_CONFIG_SP_APP_DEVICE_CONFIG_SP_OAID_KEY", oaid)
            }
            runOnMain {
                callBacK.invoke(oaid ?: "")
            }
        }
    }
}
