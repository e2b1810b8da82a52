package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.mine.http.bean.VipUserInfoBean
import com.dravorio.yonetwork.HttpYOModel

/**
 * Fetches VIP product data (VipUserInfoBean).
 */
internal suspend fun UserApiService.fetchUserVipProductData(
    params: Map<String, String>,
): HttpYOModel<VipUserInfoBean> = getUserVipProductData(params)
