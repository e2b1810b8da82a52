/*
 * Callbacks around login and logout, fired before each and after each succeeds. The nested
 * LoginLogger only writes a verbose log line for the two before-events and does not use the
 * listener passed to it.
 */
package com.dravorio.yobasecomponet.login;

import app.log.AppLog;

public interface LoginListener {
    void onBeforeLogin();

    void onBeforeLogout();

    abstract class LoginLogger {
        public static void logBeforeLogin(LoginListener listener) {
            AppLog.logVerboseNoTag("beforeLogin---");
        }

        public static void logBeforeLogout(LoginListener listener) {
            AppLog.logVerboseNoTag("beforeLogout---");
        }


    }

    void onLoginSuccess();

    void onLogoutSuccess();
}
