/*
 * Gathers the navigation helpers of the "mine" area as static functions in the companion object of
 * an abstract class; most build an ARouter route, add extras and call navigation. Some check state
 * first: a running quick match, the read-receipt setting, the user's recharge flag, or a create
 * count fetched from the server. Others show router-supplied dialog fragments on the current
 * BaseYoActivity, clear web session data on logout, or run identity verification through an
 * OnAuthenticationYOListener provider looked up on each call. The only mutable shared state is
 * authCenter, set by bindActivity and read as the navigation context by two authentication routes;
 * the trailing one-liners forward to earlier helpers.
 */
package com.dravorio.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.webkit.CookieManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dravorio.call.businessfs.CallManager
import com.dravorio.message.manager.MessageSettings
import com.dravorio.mine.activity.PublicityVideoDetailActivity
import com.dravorio.mine.dialog.CreatAuthTipDialog
import com.dravorio.mine.dialog.IndexCallback
import com.dravorio.mine.dialog.VersionUpdateDf
import com.dravorio.mine.dialog.VersionUpdateProgressDf
import com.dravorio.mine.http.bean.AiInfoDetailBean
import com.dravorio.mine.http.bean.DataBean
import com.dravorio.mine.http.bean.UserCenterBean
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yofaceunity.LinkFURenderer2Impl
import com.dravorio.yologinbase.bean.YOIdentityResult
import com.dravorio.yologinbase.listener.OnAuthenticationYOListener
import com.dravorio.yonetwork.YOHttpManager
import com.dravorio.yootala.R
import com.dravorio.youicomponet.JumpCallUtils
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.youicomponet.componet.AppStateYOComponent
import com.dravorio.youicomponet.dialog.YOBaseDialogFragment
import com.dravorio.youicomponet.util.ToastHelper
import com.callaro.fsnetwork.YOGlobalHttpConfig
import com.callaro.fspaymentbase.listener.IPaymentYOProvider
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.runOnIO
import com.syrolio.discover.RouteNavigation
import com.syrolio.user.bean.AiTimbreBean
import com.syrolio.user.manager.UserProYOManager
import crypto.StringDecoder
import app.api.UserApiService
import paycallback.PayResultCallback
import resource.AppContext as AppResources
import app.util.ResponseValidator
import java.io.File
import java.lang.ref.WeakReference

abstract class JumpMine {
    /**
     * The class has no instance members, so every caller goes through these companion functions
     * and fields, which Java sees as statics.
     */
    companion object {
        @JvmField
        val keyIdA: String = StringDecoder.decode("", "")

        @JvmField
        val keyIdB: String = StringDecoder.decode("", "")

        @JvmField
        val keyIdC: String = StringDecoder.decode("", "")

        @JvmField
        val keyIdD: String = StringDecoder.decode("", "")

        @JvmField
        val keyIdE: String = StringDecoder.decode("", "")

        @JvmField
        val keyIdF: String = StringDecoder.decode("", "")

        @JvmField
        val keyIdG: String = StringDecoder.decode("", "")

        @JvmField
        val keyIdH: String = StringDecoder.decode("", "")

        @JvmField
        val keyIdI: String = StringDecoder.decode("", "")

        fun appendParams(url: String, paramName: String, paramValue: String): String {
            return if (url.contains(StringDecoder.decode("", ""))) {
                url + "" + paramName + "" + paramValue
            } else {
                url + "" + paramName + "" + paramValue
            }
        }

        fun openNewFriends() {
            ARouter.getInstance().build(StringDecoder.decode("", "")).navigation()
        }

        fun openGroupHistory() {
            ARouter.getInstance().build(StringDecoder.decode("", "")).navigation()
        }

        /** Opens the call page only when calling is currently allowed. */
        fun openCallPageIfAllowed() {
            // While the quick-match service reports a match in progress, only a delayed toast is
            // shown and no page opens; navigation happens only when no match is running.
            if (JumpCallUtils.getQuickMatchService().isMatching()) {
                ToastHelper.showDelayed(AppResources.getString(R.string.match_matching))
                return
            }
            ARouter.getInstance().build(StringDecoder.decode("", "")).navigation()
        }

        /**
         * type defaults to 0 and is passed on unchanged as an int extra, so callers that omit it
         * get the page's type 0.
         */
        fun openRecordList(type: Int = 0) {
            ARouter.getInstance().build(StringDecoder.decode("", ""))
                .withInt(StringDecoder.decode("", ""), type).navigation()
        }

        fun openCoinCenter() {
            ARouter.getInstance().build(StringDecoder.decode("", "")).navigation()
        }

        fun openSettings() {
            ARouter.getInstance().build(StringDecoder.decode("", "")).navigation()
        }

        fun openChatSettings() {
            // The same route opens either way; only the int extra differs: 2 when read receipts
            // are enabled, 1 when they are not.
            if (MessageSettings.getInstance().readReceiptEnabled) {
                ARouter.getInstance().build(StringDecoder.decode("", ""))
                    .withInt(StringDecoder.decode("", ""), 2).navigation()
            } else {
                ARouter.getInstance().build(StringDecoder.decode("", ""))
                    .withInt(StringDecoder.decode("", ""), 1).navigation()
            }
        }

        fun openAbout() {
            ARouter.getInstance().build(StringDecoder.decode("", "")).navigation()
        }

        fun openHelpCenter() {
            ARouter.getInstance().build(StringDecoder.decode("", "")).navigation()
        }

        /**
         * targetId is passed as a string extra; no check is made here for an empty id.
         */
        fun openReport(targetId: String) {
            ARouter.getInstance().build(StringDecoder.decode("", ""))
                .withString(StringDecoder.decode("", ""), targetId).navigation()
        }

        /**视频认证*/
        fun openVideoAuth(callType: Int) {
            // Any call that is not idle is released before the auth page opens, so the call and
            // the page do not run at the same time.
            if (!CallManager.getInstance().isIdle()) {
                CallManager.getInstance().releaseCall()
            }
            // The face renderer loads on an IO thread only if it is not ready yet; navigation
            // below does not wait for it, so the page can open before loading has finished.
            if (!LinkFURenderer2Impl.isReady()) {
                runOnIO {
                    LinkFURenderer2Impl.load(AppResources.getContext(), null)
                }
            }
            ARouter.getInstance().build(StringDecoder.decode("", ""))
                .withInt(StringDecoder.decode("", ""), callType).navigation()
        }

        fun openProfileEdit() {
            ARouter.getInstance().build(StringDecoder.decode("", "")).navigation()
        }

        fun openPrivacyPolicy() {
            ARouter.getInstance().build(StringDecoder.decode("", "")).navigation()
        }

        /**打开用户个人中心*/
        fun openUserCenter(userCenterBean: UserCenterBean) {
            // The bean is passed whole as a Serializable extra, so the page gets its own copy
            // rather than a live reference.
            ARouter.getInstance().build(StringDecoder.decode("", ""))
                .withSerializable(StringDecoder.decode("", ""), userCenterBean).navigation()
        }

        /**打开AI音色*/
        fun openAiTimbre(aiTimbreBean: AiTimbreBean?) {
            // A null bean is allowed and is passed on as a null extra; the page has to handle that
            // case.
            ARouter.getInstance().build(StringDecoder.decode("", ""))
                .withSerializable(StringDecoder.decode("", ""), aiTimbreBean).navigation()
        }

        fun openFeedback() {
            ARouter.getInstance().build(StringDecoder.decode("", "")).navigation()
        }

        fun openVipCenter() {
            ARouter.getInstance().build(StringDecoder.decode("", "")).navigation()
        }

        fun clearWebViewCache(context: Context) {
            // Any exception while building or deleting the path is swallowed, so a failure here
            // never stops the caller, such as logout.
            try {
                val webViewCacheDir =
                    File(context.cacheDir.path, StringDecoder.decode("", ""))
                // A cache directory that does not exist means there is nothing to delete, and the
                // call is a no-op.
                if (webViewCacheDir.exists()) {
                    deleteFile(webViewCacheDir)
                }
            } catch (e: Exception) {
            }
        }

        fun clearCookies() {
            // A null callback means the removal is not waited for; flush then asks the cookie
            // store to write its state to persistent storage.
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        }

        /** Deletes the children of a directory recursively, then the file itself. */
        fun deleteFile(file: File) {
            // listFiles returns null when the directory cannot be read, and the safe call then
            // skips the children. Each child is removed with deleteRecursively, and only then is
            // the file itself deleted, because a directory is deleted only once it is empty. The
            // boolean results are ignored, so a partial failure goes unreported.
            if (file.isDirectory) {
                file.listFiles()?.forEach { it.deleteRecursively() }
            }
            file.delete()
        }

        fun openLogin() {
            ARouter.getInstance().build(StringDecoder.decode("", "")).navigation()
        }

        /**认证*/
        fun authenticate(
            context: Context,
            lifecycleOwner: LifecycleOwner,
            userName: String,
            id: String,
            success: ((YOIdentityResult) -> Unit)?
        ) {
            // The provider is looked up through ARouter on each call; if no provider is
            // registered, navigation returns null and the non-null cast throws. With AppEnv
            // logging enabled, the listener is only disposed and no verification runs.
            if (AppEnv.isLogEnabled()) {
                val onAuthenticationListener =
                    ARouter.getInstance()
                        .navigation(OnAuthenticationYOListener::class.java) as OnAuthenticationYOListener
                onAuthenticationListener.dispose()
            } else {
                val onAuthenticationListener =
                    ARouter.getInstance()
                        .navigation(OnAuthenticationYOListener::class.java) as OnAuthenticationYOListener
                onAuthenticationListener.verifyCertify(
                    context,
                    lifecycleOwner,
                    userName,
                    id,
                    success?.let { callback -> { result: Any? -> callback(result as YOIdentityResult) } }
                )
            }
        }

        /**开始认证*/
        fun startAuthentication(
            fragmentActivity: FragmentActivity
        ) {
            // Authentication is started first; afterwards the same provider is looked up again and
            // either reset or released, depending on the AppEnv log flag.
            val onAuthenticationListener =
                ARouter.getInstance()
                    .navigation(OnAuthenticationYOListener::class.java) as OnAuthenticationYOListener
            onAuthenticationListener.startAuthentication(fragmentActivity)

            if (AppEnv.isLogEnabled()) {
                val onAuthenticationListener =
                    ARouter.getInstance()
                        .navigation(OnAuthenticationYOListener::class.java) as OnAuthenticationYOListener
                onAuthenticationListener.reset()
            } else {
                val onAuthenticationListener =
                    ARouter.getInstance()
                        .navigation(OnAuthenticationYOListener::class.java) as OnAuthenticationYOListener
                onAuthenticationListener.release()
            }
        }

        fun openDataDetail(dataBean: DataBean?) {
            ARouter.getInstance().build(StringDecoder.decode("", ""))
                .withSerializable(StringDecoder.decode("", ""), dataBean).navigation()
        }

        fun openCreatePersonPage() {
            ARouter.getInstance().build(StringDecoder.decode("", "")).navigation()
        }

        /**创建人物*/
        fun openCreatePerson(aiInfoDetailBean: AiInfoDetailBean?) {
            // A known bean skips the server check and opens the create page straight away with the
            // bean as an extra.
            if (aiInfoDetailBean != null) {
                ARouter.getInstance().build(StringDecoder.decode("", ""))
                    .withSerializable(StringDecoder.decode("", ""), aiInfoDetailBean).navigation()
            } else {
                // Without a bean, the server's common AI data decides: the create count must be
                // above 0, and the user's realPeople flag picks between opening the page and
                // showing the auth tip dialog.
                YOHttpManager.request(UserApiService::class.java, {
                    it.getAiCommon()
                }, onSuccess = {
                    if (ResponseValidator.isSuccess(it) && it != null) {
                        it.data?.apply {
                            // A null creatableCount ends the flow silently. For example, a count
                            // of 0 gives the mine_creat_time_less toast, while a count of 3 goes
                            // on to the realPeople check.
                            if (creatableCount != null) {
                                if (creatableCount!!.toInt() > 0) {
                                    // Only a current user whose realPeople is 1 goes straight to
                                    // the create page; a null user or any other value gets the tip
                                    // dialog.
                                    if (UserProYOManager.getCurrentUser()?.realPeople == 1) {
                                        openCreatePersonPage()
                                    } else {
                                        // The is-check also rejects a null current activity, so no
                                        // dialog appears when the top screen is not a
                                        // BaseYoActivity.
                                        AppStateYOComponent.getCurrentActivity().let { act ->
                                            if (act is BaseYoActivity) {
                                                // The dialog is shown only once the activity has
                                                // reached at least CREATED; below that the request
                                                // is dropped.
                                                if (act.lifecycle.currentState.isAtLeast(
                                                        Lifecycle.State.CREATED
                                                    )
                                                ) {
                                                    val dialog = CreatAuthTipDialog()
                                                    dialog.mListener =
                                                        object : IndexCallback {
                                                            override fun onIndexSelected(index: Int) {
                                                                // The continue button opens the create page anyway,
                                                                // the certify button opens the AI check route, and
                                                                // any other index is ignored.
                                                                when (index) {
                                                                    R.id.mTvContinue -> {
                                                                        openCreatePersonPage()
                                                                    }

                                                                    R.id.mTvGoCertify -> {
                                                                        openAiCheck()
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    dialog.show(
                                                        act.supportFragmentManager,
                                                        StringDecoder.decode("", "")
                                                    )
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    ToastHelper.showDelayed(
                                        AppResources.getString(R.string.mine_creat_time_less)
                                    )
                                }
                            }
                        }
                    }
                }, isSuccess = { ResponseValidator.isSuccess(it) })
            }
        }

        fun showBottomDialogOne() {
            val currentActivity = AppStateYOComponent.getCurrentActivity()
            // The dialog is shown only when the top activity is a BaseYoActivity, because its
            // supportFragmentManager hosts it; otherwise nothing happens. The router result must
            // be a YOBaseDialogFragment, or the cast throws.
            if (currentActivity is BaseYoActivity) {
                val yoBaseDialogFragment = ARouter.getInstance().build(StringDecoder.decode("", "")).navigation()
                        as YOBaseDialogFragment
                yoBaseDialogFragment.show(
                    currentActivity.supportFragmentManager, StringDecoder.decode("", "")
                )
            }
        }

        fun showBottomDialogTwo() {
            val currentActivity = AppStateYOComponent.getCurrentActivity()
            // Works like showBottomDialogOne with its own route and tag: nothing is shown unless
            // the top activity is a BaseYoActivity.
            if (currentActivity is BaseYoActivity) {
                val yoBaseDialogFragment = ARouter.getInstance().build(StringDecoder.decode("", "")).navigation()
                        as YOBaseDialogFragment
                yoBaseDialogFragment.show(
                    currentActivity.supportFragmentManager, StringDecoder.decode("", "")
                )
            }
        }

        fun openAiCheck() {
            // The AppEnv log flag chooses between the two routes for the AI check page.
            if (AppEnv.isLogEnabled()) {
                ARouter.getInstance().build(StringDecoder.decode("", "")).navigation()
            } else {
                ARouter.getInstance().build(StringDecoder.decode("", "")).navigation()
            }
        }

        /**版本更新对话框*/
        fun showVersionUpdate(
            versionName: String?,
            updateContent: String?,
            updateUrl: String?,
            updateType: Int
        ) {
            val currentActivity = AppStateYOComponent.getCurrentActivity()
            // When the top activity is not a BaseYoActivity, the update prompt is dropped rather
            // than queued.
            if (currentActivity is BaseYoActivity) {
                // The dialog receives its data by property assignment before show, so all four
                // values are set before it is displayed.
                val dialog = ARouter.getInstance().build(StringDecoder.decode("", "")).navigation() as VersionUpdateDf
                dialog.versionName = versionName
                dialog.updateContent = updateContent
                dialog.updateUrl = updateUrl
                dialog.updateType = updateType
                dialog.show(currentActivity.supportFragmentManager, StringDecoder.decode("", ""))
            }
        }

        /**更新的下载对话框*/
        fun showVersionUpdateProgress(
            updateUrl: String?,
            updateType: Int
        ) {
            // isEmpty is true for both null and "", so a missing URL shows a data-failure toast
            // and no download dialog is created.
            if (TextUtils.isEmpty(updateUrl)) {
                ToastHelper.showDelayed(
                    AppResources.getString(R.string.comm_service_data_fail)
                )
                return
            }
            val currentActivity = AppStateYOComponent.getCurrentActivity()
            if (currentActivity is BaseYoActivity) {
                val dialog = ARouter.getInstance().build(StringDecoder.decode("", "")).navigation() as VersionUpdateProgressDf
                dialog.setUpdateUrl(updateUrl)
                dialog.setProgress(updateType)
                dialog.show(currentActivity.supportFragmentManager, StringDecoder.decode("", ""))
            }
        }

        fun payProductOrder(
            orderId: String,
            price: String,
            success: PayResultCallback
        ) {
            // Payment is delegated to the provider found through ARouter; the outcome reaches the
            // caller only through the PayResultCallback.
            val iPaymentProvider =
                ARouter.getInstance().navigation(IPaymentYOProvider::class.java) as IPaymentYOProvider
            iPaymentProvider.payProductOrder(orderId, price, success)
        }

        /**打开充值页面*/
        fun openRecharge(alias: String?) {
            val currentUser = UserProYOManager.getCurrentUser()
            // The in-app recharge page opens unless the user's rechargeSystem is explicitly false.
            // A null user or a null flag counts as true; for example, rechargeSystem = false sends
            // the user to the web recharge URL instead.
            if (currentUser?.rechargeSystem != false) {
                ARouter.getInstance().build(StringDecoder.decode("", ""))
                    .withString(StringDecoder.decode("", ""), alias)
                    .navigation()
            } else {
                var rechargeUrl = YOGlobalHttpConfig.getRechargeUrl()
                // alias is appended only when non-empty; the !! cannot throw here because isEmpty
                // is already true for null.
                if (!TextUtils.isEmpty(alias)) {
                    val key = StringDecoder.decode("", "")
                    rechargeUrl = appendParams(rechargeUrl, key, alias!!)
                }
                // The final URL, with or without the alias parameter, is opened by the shared URL
                // handler rather than by a route here.
                RouteNavigation.openUrl(rechargeUrl)
            }
        }

        fun openCheckLaoYuan() {
            ARouter.getInstance().build(StringDecoder.decode("", ""))
                .navigation()
        }

        fun openAccountDestroy() {
            ARouter.getInstance().build(StringDecoder.decode("", "")).navigation()
        }

        fun openNotice() {
            ARouter.getInstance().build(StringDecoder.decode("", "")).navigation()
        }

        /**退出登录*/
        fun logout(fragmentActivity: FragmentActivity) {
            // Web cookies and the WebView cache are cleared before the user manager logs out, so
            // no session data from the old account is left for the next one.
            clearCookies()
            clearWebViewCache(fragmentActivity)
            YOUserManager.logout()
            // 清空整个 Activity 栈，然后跳转
            AppStateYOComponent.finishActivitiesExcept(fragmentActivity)
            // fragmentActivity is passed as the navigation context, and a callback reports how the
            // routing ended.
            ARouter.getInstance().build(StringDecoder.decode("", ""))
                .navigation(
                    fragmentActivity,
                    object : NavigationCallback {
                        override fun onFound(postcard: Postcard?) {
                        }

                        override fun onLost(postcard: Postcard?) {
                        }

                        // fragmentActivity is finished only after the new page has arrived. If the
                        // route is lost or interrupted, it stays open and the app is not left
                        // without a screen.
                        override fun onArrival(postcard: Postcard?) {
                            fragmentActivity.finish()
                        }

                        override fun onInterrupt(postcard: Postcard?) {
                        }
                    }
                )
        }

        fun openChatBackground() {
            ARouter.getInstance().build(StringDecoder.decode("", "")).navigation()
        }

        fun openSearchPage() {
            ARouter.getInstance().build(StringDecoder.decode("", "")).navigation()
        }

        fun openRecord() {
            ARouter.getInstance().build(StringDecoder.decode("", "")).navigation()
        }

        fun openUserHome(userId: String) {
            ARouter.getInstance().build(StringDecoder.decode("", ""))
                .withString(StringDecoder.decode("", ""), userId).navigation()
        }

        fun openRankList(type: Int, subType: Int) {
            // The boolean extra is always false here; only type and subType vary between callers.
            ARouter.getInstance().build(StringDecoder.decode("", ""))
                .withInt(StringDecoder.decode("", ""), type)
                .withInt(StringDecoder.decode("", ""), subType)
                .withBoolean(StringDecoder.decode("", ""), false).navigation()
        }

        fun openBlackList() {
            ARouter.getInstance().build(StringDecoder.decode("", "")).navigation()
        }

        fun openWebPage(title: String?, url: String?, flag: Boolean) {
            // Title, url and flag are passed through unchecked; null title or url values reach the
            // page as null extras.
            ARouter.getInstance().build(StringDecoder.decode("", ""))
                .withString(StringDecoder.decode("", ""), title)
                .withString(StringDecoder.decode("", ""), url)
                .withBoolean(StringDecoder.decode("", ""), flag).navigation()
        }

        fun openMessageNotify() {
            ARouter.getInstance().build(StringDecoder.decode("", "")).navigation()
        }

        fun openAccountSecurity() {
            ARouter.getInstance().build(StringDecoder.decode("", "")).navigation()
        }

        /**
         * The default argument is evaluated on each call, so it always uses the user who is logged
         * in at that moment.
         */
        fun openUserInfo(userId: String = YOUserManager.getLoggedInUserId()) {
            ARouter.getInstance().build(StringDecoder.decode("", ""))
                .withString(StringDecoder.decode("", ""), userId).navigation()
        }

        fun openWallet() {
            ARouter.getInstance().build(StringDecoder.decode("", "")).navigation()
        }

        fun openInvite() {
            ARouter.getInstance().build(StringDecoder.decode("", "")).navigation()
        }

        fun openTaskCenter() {
            ARouter.getInstance().build(StringDecoder.decode("", "")).navigation()
        }

        fun openVisitors() {
            ARouter.getInstance().build(StringDecoder.decode("", "")).navigation()
        }

        fun openFollowList() {
            ARouter.getInstance().build(StringDecoder.decode("", "")).navigation()
        }
        /**
         * The reference is weak so the bound activity can still be garbage-collected; once it is
         * cleared or was never bound, get() returns null and the routes below navigate with a null
         * context.
         */
        private var authCenter: WeakReference<Activity>? = null

        /** Remembers the authentication center, from which the authentication pages are started. */
        fun bindActivity(activity: Activity) {
            authCenter = WeakReference(activity)
        }

        fun goRealPersonAuth() {
            // The bound activity, when still alive, is the context for this navigation.
            ARouter.getInstance().build("/yohome/main/mineImmortal").navigation(authCenter?.get())
        }

        fun openRealNameAuth() {
            ARouter.getInstance().build("/yohome/main/mineRename").navigation(authCenter?.get())
        }

        /** Starts the face verification of [certifyId]/[bizId] and hands its result to [callback]. */
        fun startRealIdentity(
            context: Context, owner: LifecycleOwner, certifyId: String, bizId: String,
            callback: (YOIdentityResult) -> Unit
        ) {
            // certifyId is passed as authenticate's userName and bizId as its id, so the log-flag
            // behaviour of authenticate applies here too.
            authenticate(context, owner, certifyId, bizId, callback)
        }

        /** Opens the list of the user's creations. */
        fun jump() {
            // The route is a literal string, unlike the decoded routes earlier in the file.
            ARouter.getInstance().build("/yohome/main/mineCreations").navigation()
        }

        fun toCreateSuccess(avatarUrl: String) {
            // avatarUrl is passed on as a string extra.
            ARouter.getInstance().build("/yohome/main/mineCreatSuccess")
                .withString(StringDecoder.decode("", ""), avatarUrl).navigation()
        }

        /** Plays a publicity video; with [mustWatch] it can only be closed once it has played. */
        fun jumpPublicityVideo(videoUrl: String?, coverUrl: String?, mustWatch: Boolean) {
            // The extra keys are the public constants of PublicityVideoDetailActivity, so renaming
            // them there changes this call too.
            ARouter.getInstance().build("/yohome/main/PublicityVideo")
                .withString(PublicityVideoDetailActivity.EXTRA_VIDEO_URL, videoUrl)
                .withString(PublicityVideoDetailActivity.EXTRA_COVER_URL, coverUrl)
                .withBoolean(PublicityVideoDetailActivity.EXTRA_MUST_WATCH, mustWatch).navigation()
        }

        fun openBeauty() {
            ARouter.getInstance().build("/yohome/main/mineBeautySetting").navigation()
        }

        fun openChargeSetting() {
            ARouter.getInstance().build("/yohome/main/mineChargeSetting").navigation()
        }

        /**
         * The "next page" after the charge settings is the greeting setting page, whose route is
         * mineCallSetting.
         */
        fun openChargeNextPage() = openGreetSetting()

        fun openGreetSetting() {
            ARouter.getInstance().build("/yohome/main/mineCallSetting").navigation()
        }

        fun openIncomeDetail() {
            ARouter.getInstance().build("/yohome/main/mineTopUpRecords").navigation()
        }

        fun openInviteCode() {
            ARouter.getInstance().build("/yohome/main/mineInviteCode").navigation()
        }

        fun openPrivacySetting() {
            ARouter.getInstance().build("/yohome/main/minePrivacySetting").navigation()
        }

        fun openTeenMode() {
            ARouter.getInstance().build("/yohome/main/youthModePage").navigation()
        }

        /**
         * Kept as a thin wrapper so callers in this module do not depend on RouteNavigation
         * directly.
         */
        fun openWebView(url: String) {
            RouteNavigation.openUrl(url)
        }

        /** Opens this app's page in the system settings (to grant a refused permission). */
        fun toAppSetting() {
            // The context here may not be an Activity, and starting an activity from a
            // non-Activity context requires FLAG_ACTIVITY_NEW_TASK. The package URI points the
            // settings screen at this app.
            val context = AppResources.getContext()
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
        // The names other modules call these pages by; each hands on to the method above that opens it.
        // Under teen mode (the flag stored for the user) the restricted features lead to the teen mode page.
        fun jumpRestrictedPage() = openTeenMode()

        /**
         * This and the other forwards to openTeenMode, here and at jumpToMinePage, open the teen
         * mode route on every call; no flag is read, and any argument passed is ignored.
         */
        fun toRestrictedPage() = openTeenMode()

        fun jumpToMine() = openTeenMode()

        fun openMine(flag: Any? = null) = openTeenMode()

        fun openMinePage() = openTeenMode()

        fun openAccountFrozenPage() = openTeenMode()

        /**
         * These five forwards all go through openCreatePerson, so a null bean here also triggers
         * the server count check and the possible tip dialog.
         */
        fun jumpToAiDetail(bean: AiInfoDetailBean?) = openCreatePerson(bean)

        fun jumpToEdit(bean: AiInfoDetailBean?) = openCreatePerson(bean)

        fun jumpToAiPage(bean: AiInfoDetailBean?) = openCreatePerson(bean)

        fun jumpToCreation(bean: AiInfoDetailBean?) = openCreatePerson(bean)

        fun toCreateCharacter(bean: AiInfoDetailBean?) = openCreatePerson(bean)

        fun jumpToAuth() {
            ARouter.getInstance().build("/yohome/main/mineAuthentication").navigation()
        }

        fun jumpToUploadIdCard() {
            ARouter.getInstance().build("/yohome/main/mineUploadIdCard").navigation()
        }

        /**
         * Both profile-edit names lead to the same route as openProfileEdit.
         */
        fun toEditProfile() = openProfileEdit()

        fun jumpToMineEdit() = openProfileEdit()

        /**
         * The three creation-list names all forward to jump, which opens mineCreations.
         */
        fun toMyAiRoles() = jump()

        fun toCreationList() = jump()

        fun openCreation() = jump()

        fun openMineSettings() = openSettings()

        fun openVisitorPage() = openVisitors()

        fun openChargeSettings() = openChargeSetting()

        /** Shows the "me" tab of the main screen. */
        fun openMineTab() {
            // The live data holds a weak reference to the home activity. When there is no value,
            // or the activity has been collected, the main route is opened and the tab is not
            // selected here.
            val home = AppStateYOComponent.homeActivityLiveData.value?.get()
            if (home == null) {
                ARouter.getInstance().build("/yohome/main").navigation()
                return
            }
            // Setting selectedItemId selects the mine tab as a tap would; if the view is not
            // found, no tab changes, but the clean-up below still runs.
            home.findViewById<BottomNavigationView>(R.id.fs_main_bottom_fsnavigationview)?.selectedItemId =
                R.id.fs_main_tab_mine
            // This is an identity check: when home is already on top nothing is finished;
            // otherwise every other activity is finished, leaving home visible.
            if (AppStateYOComponent.getCurrentActivity() !== home) {
                AppStateYOComponent.finishActivitiesExcept(home)
            }
        }

        fun jumpToMinePage(flag: Any? = null) = openTeenMode()

        /**
         * With no argument, openUserInfo falls back to its default, the logged-in user's id.
         */
        fun jumpToMineDetail() = openUserInfo()

        fun openPageWithParams(videoUrl: String?, coverUrl: String?, mustWatch: Boolean) =
            jumpPublicityVideo(videoUrl, coverUrl, mustWatch)

        /** The report page of the user's profile: the kind of report and whom it is about. */
        fun toReport(reportType: Int, id: Int, reportedUserId: String) {
            // reportType is passed as an int extra and reportedUserId as a string extra on the
            // literal report route.
            ARouter.getInstance().build("/yohome/user/report")
                .withInt(StringDecoder.decode("", ""), reportType)
                .withString(StringDecoder.decode("", ""), reportedUserId).navigation()
        }
    }
}
