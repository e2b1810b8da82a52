/*
 * The IM log-in that follows an app log-in or registration: logs the user into the IM service with
 * the user id and IM token the server gave, and once that went through (and startHome is on) asks
 * the app shell to open the main screen (AppStateYOComponent's component listener). A missing id or
 * token, a failure or an exception reports false and opens nothing.
 */
package im

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.log.AppLog
import com.dravorio.yoim.manager.NimIMYOManager
import com.dravorio.youicomponet.componet.AppStateYOComponent
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.LoginInfo

object ImLoginHelper {
    @JvmStatic
    @JvmOverloads
    fun login(
        userId: String?,
        imToken: String?,
        activity: Activity?,
        callback: ImLoginCallback? = null,
        startHome: Boolean = true
    ) {
        if (userId.isNullOrEmpty() || imToken.isNullOrEmpty()) {
            callback?.onLoginResult(false)
            return
        }
        NimIMYOManager.loginNim(LoginInfo(userId, imToken), object : RequestCallback<LoginInfo> {
            override fun onSuccess(result: LoginInfo?) {
                callback?.onLoginResult(true)
                if (startHome) {
                    AppStateYOComponent.componentListener?.onActivityStarted(activity as? FragmentActivity)
                }
            }

            override fun onFailed(code: Int) {
                AppLog.logVerboseNoTag("im login failed: $code")
                callback?.onLoginResult(false)
            }

            override fun onException(exception: Throwable?) {
                AppLog.logVerboseNoTag("im login exception: $exception")
                callback?.onLoginResult(false)
            }
        })
    }
}
