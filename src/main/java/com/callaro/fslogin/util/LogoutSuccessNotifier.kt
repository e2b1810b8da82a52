/*
 * Function object that calls onLogoutSuccess on each LoginListener it receives.
 */
package com.callaro.fslogin.util

import com.dravorio.yobasecomponet.login.LoginListener

internal class LogoutSuccessNotifier : (LoginListener) -> Unit {
    override fun invoke(obj: LoginListener) {
        obj.onLogoutSuccess()
    }
}
