/*
 * Stores the access token from a registration response through AtomManager, writing an empty
 * string when data or token is null.
 */
package com.dravorio.yologinbase.viewmodel

import com.dravorio.yobasecomponet.atom.AtomManager
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yonetwork.HttpYOModel

internal object RegisterDemo3TokenSaver : (HttpYOModel<UserInfoYOModel>) -> Unit {
    override fun invoke(it: HttpYOModel<UserInfoYOModel>) {
        val token = it.data?.token ?: ""
        AtomManager.updateAccessToken(token)
    }
}
