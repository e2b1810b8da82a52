package com.syrolio.home.viewmodel

import app.api.UserApiService
import com.dravorio.yoim.bean.BannerRespData
import com.dravorio.yoim.bean.BannerType
import com.dravorio.yonetwork.HttpYOModel

/** Requests the banner list for the given [type]. */
suspend fun UserApiService.requestBannerList(type: BannerType): HttpYOModel<BannerRespData> {
    return getBannerList(type)
}
