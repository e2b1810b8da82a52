/*
 * Connects the login module's identity-verification hooks to the ZIM face-verification SDK,
 * reached through its ARouter route. getAuthToken returns the SDK's meta info; when that is empty,
 * it initialises the verifier and reads it once more. startAuthentication must store the activity
 * before release can reinitialise the verifier with it. verifyCertify starts a
 * verification and forwards its result to the callback.
 */
package com.callaro.fslogin.provider

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.log.AppLog
import app.log.ReportLogger
import app.verify.ZimVerifier
import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.face.api.ZIMFacade
import com.dravorio.yobasecomponet.login.YOUserManager
import com.dravorio.yoim.manager.NimIMYOManager
import com.dravorio.yologinbase.bean.YOIdentityResult
import com.dravorio.yologinbase.listener.OnAuthenticationYOListener
import resource.AppContext

@Route(path = "/fslogin/loginauthentication")
class OnYOAuthenticationProvider : OnAuthenticationYOListener {
    /**
     * Set by release and read only as text in getAuthToken's report log.
     */
    private var initialized = false
    private lateinit var mContext: FragmentActivity
    override fun init(context: Context?) {}
    override fun getAuthToken(): String {
        var metaInfo = ZIMFacade.getMetaInfos(AppContext.getAppContext())
        if (TextUtils.isEmpty(metaInfo)) {
            //认证初始化获取metaInfo
            ZimVerifier.initialize(AppContext.getAppContext())
            val manager: NimIMYOManager = NimIMYOManager
            // The report prefers the IM login account and falls back to the logged-in user id when
            // that account is empty.
            val uid = if (!TextUtils.isEmpty(manager.loginAccount)) manager.loginAccount else YOUserManager.getLoggedInUserId()
            metaInfo = ZIMFacade.getMetaInfos(AppContext.getAppContext())
            ReportLogger.reportLog("getAuthenticationMetaData metaInfo=null,uid=" + uid +
                    ", mInit=" + initialized + ", metaInfo2=" + metaInfo)
        }
        // May still be empty if the second read after initialisation also yields nothing.
        return metaInfo
    }

    override fun startAuthentication(context: FragmentActivity) {
        this.mContext = context
    }

    override fun dispose() {}
    override fun release() {
        initialized = true // 标记已执行实名认证操作
        // mContext is lateinit, so calling release before startAuthentication throws
        // UninitializedPropertyAccessException.
        ZimVerifier.initialize(mContext)
    }

    override fun reset() {}
    override fun verifyCertify(context: Context,
                                       owner: LifecycleOwner,
                                       certifyId: String,
                                       bizId: String,
                                       callback: ((Any?) -> Unit)?) {
        val yoIdentityResultLiveData = ZimVerifier.verify(context, certifyId)
        val methodObserver: (YOIdentityResult?) -> Unit = { t ->
            AppLog.logDebugNoTag("dev startVerifyByNative observe = $t")
            callback?.invoke(t!!)
        }
        // The observer is tied to owner's lifecycle, and each emitted result is asserted non-null
        // before it reaches the callback.
        yoIdentityResultLiveData.observe(owner, Observer(methodObserver))
    }

}
