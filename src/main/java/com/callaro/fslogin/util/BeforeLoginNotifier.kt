/*
 * Function object that calls onBeforeLogin on each LoginListener it receives.
 */
package com.callaro.fslogin.util

import com.dravorio.yobasecomponet.login.LoginListener

internal class BeforeLoginNotifier : (LoginListener) -> Unit {
    override fun invoke(obj: LoginListener) {
        obj.onBeforeLogin()
    }
}
