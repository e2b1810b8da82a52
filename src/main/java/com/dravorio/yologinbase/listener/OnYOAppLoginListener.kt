/*
 * Declares a login and app start-up contract that extends ARouter's IProvider. Implementers must
 * supply reportOaid, handleLoginEvent, onUserEvent and clearLoginState; setAuthCallback hands its
 * callback to getOAid.
 * Every other hook has an empty default body, so an implementation that skips one simply does
 * nothing at that point.
 */
package com.dravorio.yologinbase.listener

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.dravorio.youicomponet.activity.BaseYoActivity
import com.dravorio.yologinbase.bean.MessageDetectionState

interface OnYOAppLoginListener : IProvider {

    fun initApp(application: Application) {}

    fun attachApp(application: Application) {}

    fun onContextAttached(context: Context) {

    }

    fun reportOaid(oaid: String?)

    /**
     * 初始化字节跳动广告
     */
    fun initByteDanceADSDK() {

    }

    fun onApplicationInit(application: Application) {

    }

    fun onHostActivityCreate(hostActivity: BaseYoActivity?) {}

    fun initHostActivity(hostActivity: BaseYoActivity?) {

    }

    fun onHostActivityResume(hostActivity: BaseYoActivity) {

    }

    /***
     * 处理登录事件
     */
    fun handleLoginEvent(context: AppCompatActivity, isShowTip: Boolean, isLonginCredential:Boolean, logoutEvent:Boolean,showBanHint:Boolean)

    fun signOutYOGoogle() {

    }

    /*****
     *  用户事件
     */
    fun onUserEvent(enventType:Int, uid:String?)

    /***
     * 世接 activity result
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, mIntent: Intent?) {

    }

    fun clearLoginState()

    /**
     * The default body drops the callback, so an implementation that doesn't override this never
     * reports a login result through it.
     */
    fun setLoginCallback(callBacK: (String?, String?) -> Unit) {

    }

    fun setAuthCallback(callBacK: ((String) -> Unit)?) {
        callBacK?.let { getOAid(it) }
    }

    /** Looks up the device's OAID and hands it to callBacK; the default drops the callback. */
    fun getOAid(callBacK: (String) -> Unit) {}

    /** Hands the install's invite code and agent code to callBacK; the default drops the callback. */
    fun getYOOpenInstall(callBacK: (String?, String?) -> Unit) {}

}
