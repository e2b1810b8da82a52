/*
 * Function object that calls onBeforeLogout on each LoginListener it receives.
 */
package com.callaro.fslogin.util

import com.dravorio.yobasecomponet.login.LoginListener

internal class BeforeLogoutNotifier : (LoginListener) -> Unit {
    override fun invoke(obj: LoginListener) {
        obj.onBeforeLogout()
    }
}
