/*
 * Ties the messaging layer to app and login lifecycle events. At startup it rebuilds the user
 * session if a login is already stored, and it registers the FaceUnity renderer on an IO thread.
 * Each login runs the same initUserSession. Logout tears down calls, the socket, the local message
 * repo, tokens, IM and user state, cookies and preferences. AtomManager's token and clientId and
 * ImRepoManager's repo are set on login and cleared on logout.
 */
package com.dravorio.message.manager

import android.app.Application
import app.callback.ResultCallback
import app.log.AppLog
import auth.RenderAuth
import com.faceunity.core.utils.FULogger
import com.dravorio.message.fswebsocket.WsConnectionManager
import com.dravorio.message.helper.MsgHelper
import com.dravorio.yobasecomponet.atom.AtomManager
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.receiver.NetworkStatus
import com.dravorio.yoim.manager.NimIMYOManager
import com.dravorio.yologinbase.listener.OnYOAppLoginListener
import com.dravorio.youicomponet.JumpCallUtils
import com.callaro.fsutils.util.AppEnv
import com.callaro.fsutils.util.runOnIO
import com.syrolio.commanager.cookie.YOCookieManger
import com.syrolio.user.manager.UserProYOManager
import com.brilerix.util.PrefsUtil
import component.BaseAppComponent
import resource.AppContext
import router.ARouterHolder

object NImYOComponent : BaseAppComponent() {

    override fun onAppReady(application: Application) {
        super.onAppReady(application)
        // The session is restored here only when a login is stored; otherwise it waits for
        // onLogin.
        if (YOUserManager.isLoggedIn()) {
            initUserSession()
        }

        // Register the FaceUnity renderer with its auth data
        runOnIO {
            // Only in test mode is DEBUG level passed to the two calls below, before registration.
            if (AppEnv.isTestMode()) {
                com.faceunity.core.faceunity.c.e(FULogger.LogLevel.DEBUG)
                com.faceunity.core.faceunity.c.d(FULogger.LogLevel.DEBUG)
            }
            com.faceunity.core.faceunity.c.c(
                AppContext.getContext(),
                RenderAuth.getAuthBytes(),
                object : ResultCallback {
                    override fun onSuccess(code: Int, msg: String) {
                        AppLog.logVerboseNoTag("registerFURender success:$msg")
                    }

                    // Failure is only logged; nothing here retries it or blocks startup.
                    override fun onFail(errCode: Int, errMsg: String) {
                        AppLog.logDebugNoTag("registerFURender errCode:$errCode   errMsg:$errMsg")
                    }
                })
        }
    }

    override fun onLogin() {
        super.onLogin()
        initUserSession()
    }

    override fun onLogout() {
        super.onLogout()
        JumpCallUtils.getCallService().logout()
        JumpCallUtils.getQuickMatchService().logout()
        MsgHelper.reset()
        ImRepoManager.closeRepo()
        WsConnectionManager.disconnect()
        NetworkStatus.release()
        AtomManager.clearAccessToken()
        // Cleared together with the token, undoing what initUserSession sets.
        AtomManager.clientId = null
        NimIMYOManager.logout()
        UserProYOManager.logout()
        YOCookieManger.getInstance().clearCookies()
        if (AppEnv.isLogEnabled()) {
            (ARouterHolder.getInstance().navigation(OnYOAppLoginListener::class.java) as OnYOAppLoginListener).clearLoginState()
        }
        // Preferences are wiped last, after every service above has logged out.
        PrefsUtil.clear()
    }

    fun initUserSession() {
        val userId = YOUserManager.getLoggedInUserId()
        val token = YOUserManager.getToken()
        // The token is set before the IM login and the repo open that follow. The repo is opened
        // per user id, and a failed open leaves ImRepoManager without a repo instead of throwing.
        AtomManager.updateAccessToken(token)
        AtomManager.clientId = userId
        NimIMYOManager.login(userId)
        AtomManager.clientId = userId
        ImRepoManager.openRepo(userId)
        // The user info result is ignored here, since the callback is empty.
        UserProYOManager.requestUserInfo {
        }
    }
}
