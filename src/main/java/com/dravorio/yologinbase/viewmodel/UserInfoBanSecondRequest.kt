/*
 * Issues the same getFreezeReason call as userInfoBanRequest, for a second request path.
 */
package com.dravorio.yologinbase.viewmodel

import network.api.UserApi
import com.dravorio.yonetwork.HttpYOModel

internal suspend fun UserApi.userInfoBanSecondRequest(uId: String): HttpYOModel<*>? = getFreezeReason(uId)
