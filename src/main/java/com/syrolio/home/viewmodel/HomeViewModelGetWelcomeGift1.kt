package com.syrolio.home.viewmodel

import app.api.UserApiService
import com.dravorio.mine.http.bean.FsWelcomeGiftBean
import com.dravorio.yonetwork.HttpYOModel

internal suspend fun UserApiService.getWelcomeGiftRequest(): HttpYOModel<List<FsWelcomeGiftBean>> {
    return getWelcomeGift()
}
