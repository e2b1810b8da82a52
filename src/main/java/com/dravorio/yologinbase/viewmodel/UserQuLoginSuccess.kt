/*
 * Handler for a typed login response; it logs the same marker as the appeal success handler and
 * reads the user info data.
 */
package com.dravorio.yologinbase.viewmodel

import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yonetwork.HttpYOModel
import app.log.AppLog

internal object UserQuLoginSuccess : Function1<HttpYOModel<UserInfoYOModel>, Unit> {
    override fun invoke(it: HttpYOModel<UserInfoYOModel>) {
        AppLog.logInfoNoTag("fssucc")
        it.data
    }
}
