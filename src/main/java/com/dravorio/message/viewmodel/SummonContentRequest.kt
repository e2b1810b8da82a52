/*
 * Holds a parameter map and passes it to getCallOnlineContent whenever it is invoked with a
 * UserApiService.
 */
package com.dravorio.message.viewmodel

import app.api.UserApiService
import com.dravorio.yonetwork.HttpYOModel

internal class SummonContentRequest(private val params: HashMap<String, String>) {
    suspend operator fun invoke(api: UserApiService): HttpYOModel<List<String>> =
        api.getCallOnlineContent(params)
}
