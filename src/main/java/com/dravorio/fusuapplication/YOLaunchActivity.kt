/*
 * Serves as the launch entry screen: an instance that is not its task's root closes at once, and
 * otherwise startup waits on a stored privacy-consent flag. With consent already stored, it starts
 * components, measures the visible content area and routes the user. Without consent, a privacy
 * dialog appears once the activity is resumed; agreeing initializes the IM SDK, saves the flag and
 * runs the same startup path, plus SDK setup on the IO dispatcher. navigateAfterLaunch chooses a
 * destination from login state, needSetGender and AppEnv.isLogEnabled, and the overridden finish
 * hides any loading dialog shown during the login handoff.
 */
package com.dravorio.fusuapplication

import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.lifecycleScope
import app.antifraud.ShumeiInitializer
import listener.ContactListActionListener
import app.crash2.CrashHandler
import app.log.AppLog
import router.ARouterHolder
import app.ui.ImageBlurConfig
import app.util.LocaleHelper
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.dravorio.yobasecomponet.atom.AtomManager
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.util.DataStoreUtils
import com.dravorio.yoim.manager.NimIMYOManager
import com.dravorio.yologinbase.activity.YORegisterUserInfoActivity
import com.dravorio.yologinbase.dialog.PrivacyApplyForDialog
import com.dravorio.yologinbase.listener.OnYOAppLoginListener
import com.dravorio.yootala.R
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.runOnIO
import com.syrolio.commanager.YOComponentCenter
import com.netease.nimlib.sdk.NIMClient
import crypto.StringDecoder
import resource.AppContext

/**
 * privacy and user info check during init
 */
class YOLaunchActivity : BaseYoActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stores this activity's canonical name in CrashHandler.commitId, which the log line below
        // also prints.
        CrashHandler.commitId = YOLaunchActivity::class.java.canonicalName
        val taskRoot = isTaskRoot
        val intent = getIntent()
        // Intent flags are logged in hex, and 0 is used when there is no intent.
        AppLog.logVerboseNoTag("" + taskRoot + "" + Integer.toHexString((if (intent == null) 0 else intent.getFlags()) as Int) + "" + CrashHandler.commitId)
        AppLog.logVerboseNoTag("" + hasLaunchExtra())
        // When another activity already sits below this one in the task, this instance closes and
        // none of the privacy or routing work runs.
        if (!isTaskRoot) {
            finish()
            return
        }
        checkPrivacyAndInit()
        logAppNameInfo()
    }

    override fun isEnabledCallingPlugin(): Boolean =
        false

    override fun isEnableIceBreakPlugin(): Boolean =
        false

    override fun isShowSpeedMatchInvite(): Boolean =
        false

    // check privacy
    private fun checkPrivacyAndInit() {
        // if doesnt read privacy, show privacy check

        if (DataStoreUtils.readValue(StringDecoder.decode("", ""), false) as Boolean) {
            // Consent already stored: these are the same three steps that initComponents runs, but
            // the IM SDK and the IO-side SDK setup there are not run on this path.
            YOComponentCenter.startComponents(application)
            setupScreenVisibleArea()
            navigateAfterLaunch()
        } else {
            // Waiting for the resumed state means the dialog fragment is only shown while the
            // activity is in the foreground.
            lifecycleScope.launchWhenResumed {
                showPrivacyDialog()
            }
        }
    }


    /**
     * Picks the next screen from login state and user info. Logged in with info and no gender step
     * goes straight to a route; every other case goes through the gender or login branches below.
     */
    private fun navigateAfterLaunch() {

        val userManager = YOUserManager
        val loginSts = userManager.isLoggedIn()
        val currentUserInfo = userManager.getUserInfo()
        if (AppEnv.isTestMode) {
            AppLog.logVerboseNoTag("" + loginSts + "" + currentUserInfo + "" + currentUserInfo?.needSetGender)
        }
        if (loginSts) {

            var accessToken = currentUserInfo?.token
            if (accessToken == null) accessToken = ""
            // A null token is passed on as an empty token rather than skipping the update.
            AtomManager.updateAccessToken(accessToken)
        }
        // Entered when the user is logged out, has no stored info, or must still set a gender; for
        // example, logged in with needSetGender true enters here and takes the inner branch.
        if (!loginSts || null == currentUserInfo || currentUserInfo.needSetGender) {
            val authLaunchType = DataStoreUtils.readValue(StringDecoder.decode("", ""), "") as String
            if (null != currentUserInfo && currentUserInfo.needSetGender) {// has info and need to change gender
                val from = DataStoreUtils.readValue(StringDecoder.decode("", ""), "") as String
                val userName = DataStoreUtils.readValue(StringDecoder.decode("", ""), "") as String
                val avatarUrl = DataStoreUtils.readValue(StringDecoder.decode("", ""), "") as String
                // Inside the gender step: with logging enabled it routes with an int extra; when
                // logged in it opens the user-info screen with the stored name, source and avatar;
                // otherwise it follows a plain route.
                if (AppEnv.isLogEnabled) {
                    navigateToTargetPage()
                    finish()
                } else if (loginSts) {
                    YORegisterUserInfoActivity.Launcher(this, userName, from, avatarUrl).start()
                    finish()
                } else {
                    ARouterHolder.getRouter().build(StringDecoder.decode("", "")).navigation()
                    finish()
                }
                return
            }
           // Reached when there is no user info, or when the user is logged out and needSetGender
           // is false.
           if (AppEnv.isLogEnabled) {
               ARouterHolder.getRouter().build(StringDecoder.decode("", "")).navigation()
               finish()
               return
           }
            // The activity is not finished on this path; the login listener service takes over
            // while the loading dialog shows, and the overridden finish hides that dialog whenever
            // finish runs.
            showLoadingDialog()
            (ARouterHolder.getRouter().getService(OnYOAppLoginListener::class.java) as OnYOAppLoginListener)
                    .handleLoginEvent(this, false, true, false, false)
            return
        }

        // Logged in with info and no gender step: navigates, then, unless logging is enabled,
        // reports user event 2 with the user's id.
        ARouterHolder.getRouter().build(StringDecoder.decode("", "")).navigation()
        if (!AppEnv.isLogEnabled) {
            (ARouterHolder.getRouter().getService(OnYOAppLoginListener::class.java) as OnYOAppLoginListener)
                    .onUserEvent(2, if (currentUserInfo == null) null else currentUserInfo.id)
        }

        finish()

    }

    /**
     * Sends int 4 under a decoded key and finishes from onArrival; the other callbacks do nothing.
     */
    private fun navigateToTargetPage() {

        ARouterHolder.getRouter().build(StringDecoder.decode("", ""))
            .withInt(StringDecoder.decode("", ""),
                     4).navigation(this, object : NavigationCallback {
                override fun onFound(postcard: Postcard?) {

                }

                override fun onLost(postcard: Postcard?) {

                }

                override fun onArrival(postcard: Postcard?) {
                    finish()

                }

                override fun onInterrupt(postcard: Postcard?) {

                }
            })
    }

    /**
     * The agree button initializes the IM SDK before the consent flag is saved and components
     * start; any other clicked view closes the activity.
     */
    private fun showPrivacyDialog() {
        val dlg: PrivacyApplyForDialog = PrivacyApplyForDialog()
        // store confirm
        dlg.setListener(object : ContactListActionListener {
            override fun onClick(viewID: Int) {
                if (viewID == R.id.privacy_agree_btn_tv) {
                    initNimService()
                    runOnIO {
                        // The flag is written on the IO dispatcher, so initComponents may start
                        // before the write completes.
                        DataStoreUtils.putData(StringDecoder.decode("", ""), true)
                    }
                    initComponents()
                } else {
                    finish()
                }
            }


        })
        val fm = getSupportFragmentManager()
        dlg.show(fm, PrivacyApplyForDialog::class.java.getSimpleName())
    }

    /**
     * Runs only in test mode, logging the app name resolved for simplified Chinese, Hong Kong
     * Chinese, the default locale and the current context.
     */
    private fun logAppNameInfo() {
        if (AppEnv.isTestMode) {
            val localeHelper = LocaleHelper
            val zhAppStr = localeHelper.getStringForLocale(AppContext.getContext(),
                                                   R.string.app_name,
                                                   localeHelper.simplifiedChineseLocale)
            val hkAppStr = localeHelper.getStringForLocale(AppContext.getContext(),
                                                   R.string.app_name,
                                                   localeHelper.hongKongChineseLocale)
            val defAppStr = localeHelper.getAppDefaultString(AppContext.getContext(),
                                                     R.string.app_name)

            AppLog.logVerboseNoTag("" + zhAppStr + "" + hkAppStr + "" + defAppStr + "" + AppContext.getString(R.string.app_name))
        }
    }

    /**
     * Returns false when there is no intent or the extra is absent; the result is only logged.
     */
    private fun hasLaunchExtra(): Boolean {
        var startHome = false
        val intent = getIntent()
        if (intent != null) {
            startHome = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        }

        return startHome
    }

    override fun finish() {
        super.finish()
        // Hiding the dialog here covers every path that closes the activity.
        hideLoadingDialog()
    }

    /**
     * for agreements
     */
    private fun initComponents() {
        YOComponentCenter.startComponents(application)
        setupScreenVisibleArea()
        navigateAfterLaunch()
        // Runs the anti-fraud init, tracking SDK setup and login listener notification on the IO
        // dispatcher, after navigation has already started.
        runOnIO {
            ShumeiInitializer.initialize(AppContext.getContext())
            YOOApplication.initReyunTrackSDK()
            YOOApplication.notifyLoginListener(AppContext.getContext())
        }
    }


    /**
     * Compares the content view's visible height with the real display height once, after the
     * first layout, and stores the result as the blur setting.
     */
    private fun setupScreenVisibleArea() {
        val view = findViewById<View>(android.R.id.content)
        var viewTreeObserver = view.getViewTreeObserver()
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first so the measurement runs only once.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                    val rect = Rect()
                    view.getGlobalVisibleRect(rect)
                    val visibleHeight = rect.bottom - rect.top
                    val point = Point()
                    windowManager.defaultDisplay.getRealSize(point)
                    val heightPixels = point.y

                    // log tag and message are built but not written
                    StringDecoder.decode("", "")
                    "activityHeight=" + visibleHeight + ",heightPixels=" + heightPixels
                    // Any height difference turns blur on; for example, a visible height of 2200
                    // against 2400 real pixels sets blurEnabled true, and 1 is then stored.
                    if (visibleHeight != heightPixels) {
                        ImageBlurConfig.blurEnabled = true
                    } else {
                        ImageBlurConfig.blurEnabled = false
                    }

                    runOnIO {
                        DataStoreUtils.putData(StringDecoder.decode("", ""),
                                               if (ImageBlurConfig.blurEnabled) 1 else 0)
                    }
                }
            })
        }
    }

    // for im component
    private fun initNimService() {

        NIMClient.initSDK()
        // init im here
        val context = AppContext.getContext()
        // Message handlers are registered through the app instance; the safe call skips
        // registration when getInstance returns null.
        NimIMYOManager.initImService(context,
                                     null,
                                     { YOOApplication.getInstance()?.registerMessageHandlers() })
    }


}
