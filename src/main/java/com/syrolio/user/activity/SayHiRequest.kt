/*
 * Suspend function object that sends the stored parameter map as a chat greeting through the given
 * HomeApiService and returns its response.
 */
package com.syrolio.user.activity

import app.home.HomeApiService
import com.dravorio.yonetwork.HttpYOModel

internal class SayHiRequest(val params: Map<String, String>) : suspend (HomeApiService) -> HttpYOModel<String> { override suspend operator fun invoke(service: HomeApiService): HttpYOModel<String> {
        return service.sendChatGreet(params)
    } }
