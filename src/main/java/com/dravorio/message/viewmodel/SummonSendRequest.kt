/*
 * Holds a parameter map and passes it to sendCallOnlineMsg each time it is invoked with a
 * UserApiService.
 */
package com.dravorio.message.viewmodel

import app.api.UserApiService
import com.dravorio.yonetwork.HttpYOModel

internal class SummonSendRequest(private val params: HashMap<String, String>) {
    suspend operator fun invoke(api: UserApiService): HttpYOModel<Any> =
        api.sendCallOnlineMsg(params)
}
