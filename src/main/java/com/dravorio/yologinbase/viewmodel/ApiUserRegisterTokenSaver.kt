/*
 * Success callback that stores the token from the registration response as the access token.
 */
package com.dravorio.yologinbase.viewmodel

import com.dravorio.yobasecomponet.atom.AtomManager
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yonetwork.HttpYOModel

/*
 * 成功回调：保存返回的 token（为空时保存空串）。
 */
internal object ApiUserRegisterTokenSaver : (HttpYOModel<UserInfoYOModel>) -> Unit {
    override fun invoke(result: HttpYOModel<UserInfoYOModel>) {
        // A null data or a null token both fall back to an empty string, so setAccessToken always
        // gets a non-null value.
        val json = result.data?.token?: ""
        AtomManager.updateAccessToken(json)
    }
}
