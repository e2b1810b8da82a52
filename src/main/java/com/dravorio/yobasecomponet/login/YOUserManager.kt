/*
 * Keeps the logged-in user's info and login type in store-backed variables and notifies registered
 * LoginListener watchers around login and logout. onLoginResult validates the result, calls
 * beforeLogin on every watcher, stores the info under this object's lock and then calls
 * afterLogin. logout follows the same pattern with beforeLogout and afterLogout around clearing
 * the user info, an invalidated login type and AtomManager's access token. A user counts as logged
 * in only when the stored info has a nonempty id and a nonempty token.
 */
package com.dravorio.yobasecomponet.login

import android.text.TextUtils
import com.dravorio.yobasecomponet.atom.AtomManager
import com.dravorio.yobasecomponet.login.model.LoginTypeYOModel
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.callaro.fsutils.util.AppEnv
import com.google.common.base.Preconditions
import app.log.AppLog
import storage.SerializeStore
import java.util.function.Consumer

object YOUserManager {

    private val logTag = this::class.java.simpleName

    /**
     * Insertion order is kept, so watchers are notified in the order they were added, and an equal
     * watcher added twice is stored once.
     */
    private val watchers = LinkedHashSet<LoginListener>()
    /**
     * The anonymous subclass fixes the type argument that getModelClass reads through reflection.
     */
    private val userInfoVariable = object : YOSerializeVariable<UserInfoYOModel>() {
        override fun getKey() = SerializeStore.userInfoKey()
    }

    /**
     * 登录方式
     */
    private val loginTypeVariable = object : YOSerializeVariable<LoginTypeYOModel>() {
        override fun getKey() = SerializeStore.loginTypeKey()
    }

    private val beforeLoginCallback: LoginListener.() -> Unit = {
        onBeforeLogin()
    }
    private val afterLoginCallback: LoginListener.() -> Unit = {
        onLoginSuccess()
    }
    private val beforeLogoutCallback: LoginListener.() -> Unit = {
        onBeforeLogout()
    }
    private val afterLogoutCallback: LoginListener.() -> Unit = {
        onLogoutSuccess()
    }


    /**
     * 登录前务必先注册 LoginListener
     */
    @Synchronized
    fun addWatcher(watcher: LoginListener) { //不需要告诉观察者已经注册了
        watchers.add(Preconditions.checkNotNull(watcher))
    }

    @Synchronized
    fun removeWatcher(watcher: LoginListener) { //不需要告诉观察者已经注销了
        watchers.remove(Preconditions.checkNotNull(watcher))
    }


    private fun forEachWatcher(action: Consumer<LoginListener>) {
        val currentWatchers: ArrayList<LoginListener>
        // Only the copy is taken under the lock, so callbacks run unlocked, and a watcher that
        // adds or removes watchers mid-notification does not disturb the iteration.
        synchronized(this) {
            currentWatchers = ArrayList(watchers)
        }
        currentWatchers.forEach { watcher ->
            action.accept(watcher)
        }
    }

    private fun invokeBeforeLogin(callback: LoginListener.() -> Unit, receiver: LoginListener) {
        receiver.callback()
    }

    private fun invokeAfterLogin(callback: LoginListener.() -> Unit, receiver: LoginListener) {
        receiver.callback()
    }

    private fun invokeBeforeLogout(callback: LoginListener.() -> Unit, receiver: LoginListener) {
        receiver.callback()
    }

    private fun invokeAfterLogout(callback: LoginListener.() -> Unit, receiver: LoginListener) {
        receiver.callback()
    }

    @Synchronized
    fun getGender(): Int {
        if (isLoggedIn()) {
            // Returns -1 both when nobody is logged in and when the stored gender is null.
            return getUserInfo()?.gender ?: -1
        }
        return -1
    }

    @Synchronized
    fun getUserInfo() = userInfoVariable.get()


    fun getUserId(): String {
        // isLoggedIn and getUserInfo each read the user info variable, so a logout between the two
        // calls can still yield "".
        if (isLoggedIn()) {
            return getUserInfo()?.id.orEmpty()
        }
        return ""

    }

    fun getToken(): String {
        if (isLoggedIn()) {
            return getUserInfo()?.token.orEmpty()
        }
        return ""

    }

    @Synchronized
    fun getLoggedInUserId(): String {
        if (isLoggedIn()) {
            return getUserInfo()?.id.orEmpty()
        }
        return ""
    }

    @Synchronized
    fun isLoggedIn() = isValidUser(getUserInfo())

    fun isValidUser(userInfo: UserInfoYOModel?): Boolean {
        // For example, id "42" with token "" is invalid, and a null id is treated as empty.
        return (userInfo != null
            && isValidUid(userInfo.id.orEmpty()) && !TextUtils.isEmpty(userInfo.token))
    }

    fun isValidUid(uid: String): Boolean {
        return !uid.isNullOrEmpty()
    }


    /**
     * 当客户端完成登录、注册、Token刷新获取到新的用户信息后，调用这个方法通知其它的各个组件
     *
     * @param loginResult 注册的用户信息
     * @return 用户信息合法时返回 true，否则返回 false
     * @see addWatcher
     */
    fun onLoginResult(loginResult: UserInfoYOModel): Boolean {
        if (AppEnv.isTestMode()) {
            AppLog.logDebug(
                logTag,
                """login result $loginResult,model.needSetGender=${loginResult.needSetGender}"""
            )
        }
        // An invalid result returns false before any watcher is told or any state changes.
        if (!isValidUser(loginResult)) {
            AppLog.logDebug(logTag, """登陆信息非法 loginResult: %s$loginResult""")
            return false
        }
        forEachWatcher {
            invokeBeforeLogin(beforeLoginCallback, it)
        }
        val result = synchronized(this) {
            // the token itself is never written to the log
            AppLog.logVerbose(logTag, "UserManager_session===${if (loginResult.token.isNullOrEmpty()) "" else "***"}")
            // Without forceUpdate, a result equal to the cached info is not rewritten, but
            // watchers are still notified before and after.
            userInfoVariable.set(loginResult)
            true
        }
        forEachWatcher {
            invokeAfterLogin(afterLoginCallback, it)
        }
        return result
    }


    /**
     * 完成登出
     */
    fun logout() {
        // Logging out while not logged in notifies no watcher and clears nothing.
        if (!isLoggedIn()) {
            return
        }
        forEachWatcher {
            invokeBeforeLogout(beforeLogoutCallback, it)
        }
        synchronized(this) {
            getLoggedInUserId()
            userInfoVariable.clear()
            val loginTypeModel = loginTypeVariable.get()
            // The login type survives logout unless it is flagged isInvalidated.
            if (loginTypeModel?.isInvalidated() == true) {
                loginTypeVariable.clear()
            }
            AtomManager.clearAccessToken()
        }
        forEachWatcher {
            invokeAfterLogout(afterLogoutCallback, it)
        }
    }


    /**
     * 登录、注册或者读取缓存时，需要更新userInfo
     */
    fun saveUserInfo(userInfo: UserInfoYOModel, forceUpdate: Boolean = true) {
        // Unlike onLoginResult, this validates nothing and notifies no watcher, and its
        // forceUpdate default of true writes the store even for an equal value.
        synchronized(this) {
            AppLog.logVerbose(
                logTag,
                "UserManager_session==" + (if (userInfo.token.isNullOrEmpty()) "" else "***") + ";" + userInfo.needSetGender
            )
            userInfoVariable.set(userInfo, forceUpdate)
        }
    }

}
