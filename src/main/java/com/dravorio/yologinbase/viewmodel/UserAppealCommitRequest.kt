/*
 * Forwards an appeal field map to UserApi.submitAppeal and returns its untyped response.
 */
package com.dravorio.yologinbase.viewmodel

import network.api.UserApi
import com.dravorio.yonetwork.HttpYOModel

internal suspend fun UserApi.userAppealCommitRequest(map: HashMap<String, Any>): HttpYOModel<*>? = submitAppeal(map)
