/*
 * Relays login and logout success to each component in YOComponentCenter after a verbose log line;
 * the before-login and before-logout hooks do nothing.
 */
package com.syrolio.commanager

import app.log.AppLog
import com.dravorio.yobasecomponet.login.LoginListener
import crypto.StringDecoder

internal class LoginStateCallback : LoginListener {
    override fun onBeforeLogin() {}

    override fun onBeforeLogout() {}

    override fun onLoginSuccess() {
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        YOComponentCenter.components.forEach { it.onLoginSuccess() }
    }

    override fun onLogoutSuccess() {
        AppLog.logVerboseNoTag(StringDecoder.decode("", ""))
        YOComponentCenter.components.forEach { it.onLogoutSuccess() }
    }
}
