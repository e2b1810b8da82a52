/*
 * One-click log-in with the carrier's number, through AuthnYOUIHelperWrapper. startQuickLogin first
 * pre-fetches the number; when the carrier answers, it shows the carrier's authorization page and,
 * once the user agrees there, trades the carrier token for the app's log-in (userQuLogin), then
 * opens the main screen, or the register screen for a new user. Whenever one-click log-in is
 * unavailable or fails, it falls back to the phone log-in screen (/loginbase/enter) and closes the
 * screen that asked, as the launcher expects. The SDK's codes arrive in the JSON's resultCode, and
 * SUCCESS_CODE is the only success.
 */
package com.callaro.fslogin.quicklogin

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.log.AppLog
import app.util.ResponseValidator
import com.alibaba.android.arouter.launcher.ARouter
import com.callaro.fslogin.databinding.BgQxPhoneQuickLoginBinding
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yologinbase.viewmodel.LoginBaseYootalaViewModel
import com.dravorio.youicomponet.util.ToastHelper
import logincallback.QuickLoginListener
import logincallback.TokenCallback
import org.json.JSONObject
import privacy.PrivacyState

class PhoneQuickYOLoginManager(
    val activity: AppCompatActivity,
    val isShowTip: Boolean,
    val showAgreement: Boolean,
    val logoutEvent: Boolean,
    val showBanHint: Boolean
) {
    private val helper = AuthnYOUIHelperWrapper.instance

    fun startQuickLogin() {
        helper.setOverTime(OVER_TIME_MS)
        helper.getPhoneInfo(APP_ID, APP_KEY, object : TokenCallback {
            override fun onGetTokenComplete(code: Int, json: JSONObject?) {
                if (isSuccess(json)) showAuthPage() else fallBack(json)
            }
        }, REQUEST_CODE)
    }

    private fun showAuthPage() {
        helper.configureTheme(
            BgQxPhoneQuickLoginBinding.inflate(activity.layoutInflater).root, 0, 0, 0, 0, null, 0, 0,
            "", "", null, "", null, 0, 0, AuthPageListener()
        )
        helper.loginAuth(APP_ID, APP_KEY, object : TokenCallback {
            override fun onGetTokenComplete(code: Int, json: JSONObject?) {
                if (isSuccess(json)) logIn(json!!.optString(KEY_TOKEN)) else fallBack(json)
            }
        }, REQUEST_CODE)
    }

    private fun logIn(token: String) {
        LoginBaseYootalaViewModel.userQuLogin(mapOf(KEY_TOKEN to token)).observe(activity) { model ->
            helper.quitAuthActivity()
            if (ResponseValidator.isSuccess(model)) {
                val userInfo = model.data as UserInfoYOModel
                YOUserManager.onLoginResult(userInfo)
                ARouter.getInstance().build(if (userInfo.isRegister) REGISTER_PATH else MAIN_PATH).navigation(activity)
                activity.finish()
            } else {
                fallBack(null)
            }
        }
    }

    private fun fallBack(json: JSONObject?) {
        AppLog.logVerboseNoTag("quick login unavailable: $json")
        helper.resetThemeConfig()
        if (isShowTip) {
            ToastHelper.showToast(json?.optString(KEY_DESC).orEmpty())
        }
        ARouter.getInstance().build(LOGIN_PATH).navigation(activity)
        activity.finish()
    }

    private fun isSuccess(json: JSONObject?): Boolean = json?.optString(KEY_RESULT_CODE) == SUCCESS_CODE

    /** The authorization page's events: its agreement checkbox sets PrivacyState, its back key falls back. */
    private inner class AuthPageListener : QuickLoginListener {
        override fun onLoginClickStart(context: Context, json: JSONObject?) {}

        override fun onLoginClickComplete(context: Context, json: JSONObject?) {}

        override fun onProtocolCheckBoxClick(context: Context, json: JSONObject?) {}

        override fun onProtocolCheckedChanged(checked: Boolean) {
            PrivacyState.isState = checked
        }

        override fun onBackPressed() {
            helper.quitAuthActivity()
            fallBack(null)
        }
    }

    companion object {
        const val APP_ID = "YOUR_APP_ID"
        const val APP_KEY = "YOUR_APP_KEY"
        const val SUCCESS_CODE = "103000"
        const val KEY_RESULT_CODE = "resultCode"
        const val KEY_DESC = "desc"
        const val KEY_TOKEN = "token"
        const val REQUEST_CODE = 1
        const val OVER_TIME_MS = 8000L
        const val LOGIN_PATH = "/loginbase/enter"
        const val REGISTER_PATH = "/fsloginbase/register"
        const val MAIN_PATH = "/yohome/main"
    }
}
