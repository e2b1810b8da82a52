/*
 * Decides whether a login response counts as successful by deferring entirely to
 * ResponseValidator.isSuccess, logging a marker on each call.
 */
package com.dravorio.yologinbase.viewmodel

import app.log.AppLog
import app.util.ResponseValidator
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yonetwork.HttpYOModel

/**
 * 判断请求是否成功
 */
internal object UserQuLoginRules : (HttpYOModel<UserInfoYOModel>) -> Boolean {
    override fun invoke(model: HttpYOModel<UserInfoYOModel>): Boolean {
        AppLog.logInfoNoTag("fsSuccRules")
        return ResponseValidator.isSuccess(model)
    }
}
