/*
 * Fetches the freeze reason for the given user id through UserApi.getFreezeReason.
 */
package com.dravorio.yologinbase.viewmodel

import network.api.UserApi
import com.dravorio.yonetwork.HttpYOModel

internal suspend fun UserApi.userInfoBanRequest(uId: String): HttpYOModel<*>? = getFreezeReason(uId)
