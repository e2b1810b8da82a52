/*
 * Sends a read-only login parameter map to UserApi.quLogin and returns a response whose data is
 * typed as UserInfoYOModel.
 */
package com.dravorio.yologinbase.viewmodel

import network.api.UserApi
import com.dravorio.yobasecomponet.login.model.UserInfoYOModel
import com.dravorio.yonetwork.HttpYOModel

internal suspend fun UserApi.userQuLoginRequest(map: Map<String, Any>): HttpYOModel<UserInfoYOModel> = oauthAuth(map)
