package com.syrolio.user.activity

import com.dravorio.yonetwork.HttpYOModel
import app.home.HomeApiService

internal class SayHiRequest(
    private val params: Map<String, String>
) {
    suspend operator fun invoke(api: HomeApiService): HttpYOModel<String>? {
        return api.sendChatGreet(params)
    }
}
