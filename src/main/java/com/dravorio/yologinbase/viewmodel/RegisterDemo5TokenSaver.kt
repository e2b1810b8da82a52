/*
 * Saves the registration token only when ResponseValidator.isSuccess accepts the nullable
 * response; otherwise nothing is written.
 */
package com.dravorio.yologinbase.viewmodel

import com.dravorio.yobasecomponet.atom.AtomManager
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yonetwork.HttpYOModel

import app.util.ResponseValidator

// 仅在业务成功时保存 token
internal object RegisterDemo5TokenSaver : (HttpYOModel<UserInfoYOModel>?) -> Unit {
    override fun invoke(model: HttpYOModel<UserInfoYOModel>?) {
        if (ResponseValidator.isSuccess(model)) {
            // A successful response without data or token still stores an empty string.
            val token = model?.data?.token ?: ""
            AtomManager.updateAccessToken(token)
        }
    }
}
