package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.mine.http.bean.VideoTipAuthInfoBen
import com.dravorio.yonetwork.HttpYOModel

/**
 * Fetches video auth info: type 1 uses getVideoAuthInfo, any other type getPlatformRulesAuthInfo.
 */
internal suspend fun UserApiService.fetchVideoInfo(
    type: Int,
): HttpYOModel<VideoTipAuthInfoBen> {
    return if (type == 1) {
        getVideoAuthInfo()
    } else {
        getPlatformRulesAuthInfo()
    }
}
