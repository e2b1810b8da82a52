/*
 * Wraps one GenAuthnHelper so the app can pre-fetch the carrier number, run one-key login and
 * style the SDK's authorization page. SDK callbacks go through the companion's forwarders, which
 * pass them unchanged to the app's TokenCallback, QuickLoginListener or PageInListener, or drop
 * them when that listener is null. configureTheme builds a GenAuthThemeConfig, keeps it in
 * themeConfig and installs it on the helper, and quitAuthActivity and resetThemeConfig take it off
 * again. authnHelper sits in the companion but is assigned only when instance is first created.
 */
package com.callaro.fslogin.quicklogin

import android.content.Context
import android.view.View

import com.cmic.gen.sdk.auth.GenAuthnHelper
import com.cmic.gen.sdk.view.GenAuthThemeConfig
import com.cmic.gen.sdk.view.GenLoginClickListener

import com.dravorio.youicomponet.util.FrescoImageHelper
import com.callaro.fslogin.R

import org.json.JSONObject

import resource.AppContext

import logging.DebugLog as LogUtils

import privacy.PrivacyState

import logincallback.PageInListener
import logincallback.QuickLoginListener
import logincallback.TokenCallback

class AuthnYOUIHelperWrapper private constructor() {
    companion object {
        /**
         * Created lazily under a lock, so the helper is fetched once; the private constructor
         * leaves this as the only way to get a wrapper.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AuthnYOUIHelperWrapper()
        }
        /**
         * Shared by the singleton and assigned only in the instance's init block.
         */
        private lateinit var authnHelper: GenAuthnHelper
        private fun onPhoneInfoComplete(callback: TokenCallback?, code: Int, json: JSONObject?) {
            callback?.onGetTokenComplete(code, json)
        }

        private fun onLoginAuthComplete(callback: TokenCallback?, code: Int, json: JSONObject?) {
            callback?.onGetTokenComplete(code, json)
        }

        /**
         * A non-null listener needs a non-null context, because context is unwrapped with !!; with
         * a null listener the call and its arguments are skipped.
         */
        private fun onProtocolCheckBoxClick(listener: QuickLoginListener?, context: Context?, json: JSONObject?) {
            json?.toString()
            listener?.onProtocolCheckBoxClick(context!!, json)
        }

        /**
         * Public, unlike the other forwarders, so code outside the companion can forward a
         * checkbox change as well.
         */
        fun onProtocolCheckedChanged(listener: QuickLoginListener?, checked: Boolean) {
            StringBuilder().append(checked)
            listener?.onProtocolCheckedChanged(checked)
        }

        private fun onBackPressed(listener: QuickLoginListener?) {
            listener?.onBackPressed()
        }

        private fun onPageIn(listener: PageInListener, s: String) {
            listener.onPageIn(s)
        }
    }

    /**
     * Fetched with AppContext's context, not with a context passed by a caller.
     */
    init {
        authnHelper = GenAuthnHelper.getInstance(AppContext.getContext())
    }

    // 获取取号信息,做预取号
    fun getPhoneInfo(appId: String?, appKey: String?, callback: TokenCallback?, operator: Int) {
        // The SDK reports code and JSON to onPhoneInfoComplete, which hands both to callback
        // unchanged; a null callback drops the result, and operator is passed straight through.
        authnHelper.getPhoneInfo(appId, appKey, { code: Int, json: JSONObject? ->
            onPhoneInfoComplete(callback, code, json)
        }, operator)
    }

    fun getNetworkType2(context: Context?): JSONObject {
        return authnHelper.getNetworkType(context)
    }

    // 一键登录,运营商回调获取授权
    fun loginAuth(appId: String?, appKey: String?, callback: TokenCallback?, operator: Int) {
        // Same pattern as getPhoneInfo: the SDK's authorization result reaches callback unchanged,
        // or is dropped if callback is null.
        authnHelper.loginAuth(appId, appKey, { code: Int, json: JSONObject? ->
            onLoginAuthComplete(callback, code, json)
        }, operator)
    }

    // 关闭登录页面
    fun quitAuthActivity() {
        // The config is cleared before the page closes, so a later auth page does not reuse the
        // old view and listeners. themeConfig itself is kept, so getContentView still returns the
        // old view until resetThemeConfig runs.
        authnHelper.setAuthThemeConfig(null)
        authnHelper.quitAuthActivity()
    }

    fun setOverTime(ms: Long) {
            authnHelper.setOverTime(ms);
    }

    /**
     * The last config built by configureTheme; null before the first call and after
     * resetThemeConfig.
     */
    private var themeConfig: GenAuthThemeConfig? = null

    /**
     * Unlike quitAuthActivity, this also clears themeConfig and leaves the page open.
     */
    fun resetThemeConfig() {
        authnHelper.setAuthThemeConfig(null)
        themeConfig = null
    }

    fun getContentView(): View? {
        return themeConfig?.getContentView()
    }

    // 自定义授权页面UI配置
    fun configureTheme(
        view: View?,
        statusColor: Int,
        screen: Int,
        navTextColor: Int,
        numberTextColor: Int,
        loginBtnText: String?,
        loginBtnTextColor: Int,
        loginBtnBackgroundColorRes: Int,
        privacy: String,
        clause1: String,
        clauseUrl1: String?,
        clause2: String,
        clauseUrl2: String?,
        privacyTextColor: Int,
        privacyClauseColor: Int,
        listener: QuickLoginListener?
    ) {
        // This block only logs the login button drawable's image name; a failure is logged and
        // does not stop the theme from being built.
        try {
            val loginBtn = R.drawable.fusu3_quick_login_bg
            val imageName: String? = FrescoImageHelper.getImageName(loginBtn)

            LogUtils.log("imageName = $imageName,loginBtn=$loginBtn")
        } catch (error: Exception) {
            error.printStackTrace()

            LogUtils.log("imageName whenCatch = ${error.message}")
        }

        // Sizes and offsets are fixed here, while callers supply colours, texts, clause links and
        // the content view. The privacy line joins privacy, a fixed carrier-terms label between $$
        // pairs, clause1 and clause2, and each clause is also passed with its URL, with empty
        // strings filling the unused third and fourth slots. Every listener is wrapped so that its
        // events go through the companion forwarders to listener.
        themeConfig = GenAuthThemeConfig.Builder()
            // 自定义授权页面所需要展示的内容view
            .setAuthContentView(view)
            // 状态栏配置
            .setStatusBar(
                statusColor,  // 状态栏背景颜色
                false  // 状态栏字体颜色是否为浅色
            )
            // 授权页面导航栏操作
            // 头部返回视图及文字样式设置
            .setClauseLayoutResID(screen, "qx_quick_login_back_img")
            .setNavTextSize(19)
            .setNavTextColor(navTextColor)
            // 授权页面手机号样式设置
            .setNumberSize(35, true)
            .setNumberColor(numberTextColor)
            .setNumFieldOffsetY_B(370)
            // 授权页面登录按钮配置
            .setLogBtnImgPath("fusu3_quick_login_bg")
            .setLogBtnText(loginBtnText, loginBtnTextColor, 18, false)
            .setLogBtnMargin(44, 44)
            .setLogBtn(loginBtnBackgroundColorRes, 50)
            .setLogBtnOffsetY_B(265)
            // 授权页面登录按钮点击事件监听
            .setLogBtnClickListener(LoginClickListener(listener))
            // 授权页面协议行部分点击监听
            .setGenCheckBoxListener { context, json ->
                onProtocolCheckBoxClick(
                    listener,
                    context,
                    json
                )
            }
            // 授权页面协议选框按钮点击事件回调
            .setGenCheckedChangeListener { checked ->
                onProtocolCheckedChanged(
                    listener,
                    checked
                )
            }
            // 授权页面物理返回键点击事件处理
            .setGenBackPressedListener { onBackPressed(listener) }
            // 授权页面协议栏操作图片及文本配置
            .setCheckBoxImgPath("ca_phone_login_protocal_selected", "ca_phone_login_protocal_unselect", 14, 14)
            .setCheckTipText(AppContext.getString(R.string.login_check_protocal_tip))
            .setPrivacyState(PrivacyState.isState)
            // 协议部分超链接
            .setPrivacyAlignment("${privacy}\$\$运营商条款\$\$${clause1}${clause2}", clause1, clauseUrl1, clause2, clauseUrl2, "", "", "", "")
            .setPrivacyText(12, privacyTextColor, privacyClauseColor, true, false)
            .setPrivacyMargin(19, 19).setPrivacyOffsetY_B(15).build()
        // The new config takes effect only here; until then the helper keeps its previous config.
        authnHelper.setAuthThemeConfig(themeConfig)
    }

    /**
     * A null listener clears the SDK's page-in listener; otherwise each page-in string is
     * forwarded through onPageIn.
     */
    fun setPageInListener(pageInListener: PageInListener?) {
        if (pageInListener == null) {
            authnHelper.setPageInListener(null)
        } else {
            authnHelper.setPageInListener { s ->
                onPageIn(pageInListener, s)
            }
        }
    }

    /**
     * Adapts the SDK's login-button start and complete events to QuickLoginListener and drops both
     * when it is null.
     */
    class LoginClickListener(private val mQuickLoginListener: QuickLoginListener?) : GenLoginClickListener {
        override fun onLoginClickComplete(context: Context, json: JSONObject?) {
            mQuickLoginListener?.onLoginClickComplete(context, json)
        }

        override fun onLoginClickStart(context: Context, json: JSONObject?) {
            mQuickLoginListener?.onLoginClickStart(context, json)
        }
    }
}
