/*
 * Suspending UserApiService extension that asks getBannerList for the given BannerType and returns
 * its response unchanged.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.yoim.bean.BannerRespData
import com.dravorio.yoim.bean.BannerType
import com.dravorio.yonetwork.HttpYOModel

internal suspend fun UserApiService.getBannerListRequest(type: BannerType): HttpYOModel<BannerRespData> = getBannerList(type)
