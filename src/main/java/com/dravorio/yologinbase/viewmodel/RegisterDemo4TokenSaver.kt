/*
 * Writes the token from any registration response, success or not, through AtomManager; missing
 * data or token writes an empty string.
 */
package com.dravorio.yologinbase.viewmodel

import com.dravorio.yobasecomponet.atom.AtomManager
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yonetwork.HttpYOModel

// ========== 保存 token ==========
internal object RegisterDemo4TokenSaver : (HttpYOModel<UserInfoYOModel>) -> Unit {
    override fun invoke(resp: HttpYOModel<UserInfoYOModel>) {
        val token = resp.data?.token ?: ""
        AtomManager.updateAccessToken(token)
    }
}
