/*
 * Suspends on getWelcomeGift and returns its response typed as a welcome-gift list.
 */
package com.syrolio.home.viewmodel

import app.api.UserApiService
import com.dravorio.mine.http.bean.FsWelcomeGiftBean
import com.dravorio.yonetwork.HttpYOModel

/**
 * Because of type erasure, only the HttpYOModel class is checked at runtime. A wrong element type
 * fails later, where elements are read.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun UserApiService.getWelcomeGiftRequest(): HttpYOModel<List<FsWelcomeGiftBean>> {
    return getWelcomeGift() as HttpYOModel<List<FsWelcomeGiftBean>>
}
