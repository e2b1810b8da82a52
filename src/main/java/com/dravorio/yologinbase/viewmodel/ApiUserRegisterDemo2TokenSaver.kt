/*
 * Success callback for the Demo2 registration path that saves the response token as the access
 * token.
 */
package com.dravorio.yologinbase.viewmodel

import com.dravorio.yobasecomponet.atom.AtomManager
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yonetwork.HttpYOModel

/*
 * 成功回调：保存返回的 token（为空时保存空串）。
 */
internal object ApiUserRegisterDemo2TokenSaver : (HttpYOModel<UserInfoYOModel>) -> Unit {
    override fun invoke(result: HttpYOModel<UserInfoYOModel>) {
        // Missing data or a missing token becomes an empty string, so setAccessToken always gets a
        // non-null value.
        val json = result.data?.token?: ""
        AtomManager.updateAccessToken(json)
    }
}
