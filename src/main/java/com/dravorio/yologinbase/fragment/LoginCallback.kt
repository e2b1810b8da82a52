/*
 * Every login outcome (success, failure code or exception) only dismisses the fragment's loading
 * dialog. onSuccess passes through handleLoginSuccess, which ignores the returned LoginInfo.
 */
package com.dravorio.yologinbase.fragment

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.LoginInfo

class LoginCallback(private val fragment: RegisterUserInfoFragment) : RequestCallback<LoginInfo?> {
    fun handleLoginSuccess(info: LoginInfo?) {
        fragment.closeLoadingDialog()
    }

    override fun onException(e: Throwable?) {
        fragment.closeLoadingDialog()
    }

    override fun onFailed(code: Int) {
        fragment.closeLoadingDialog()
    }

    override fun onSuccess(result: LoginInfo?) {
        handleLoginSuccess(result)
    }
}
