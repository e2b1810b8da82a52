/*
 * Function object that calls onLoginSuccess on each LoginListener it receives.
 */
package com.callaro.fslogin.util

import com.dravorio.yobasecomponet.login.LoginListener

internal class LoginSuccessNotifier : (LoginListener) -> Unit {
    override fun invoke(obj: LoginListener) {
        obj.onLoginSuccess()
    }
}
