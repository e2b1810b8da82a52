/*
 * Suspending extension without parameters that calls UserApiService.checkDestroyLimit and returns
 * its CancelAccountTipBean response unchanged.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.mine.http.bean.CancelAccountTipBean
import com.dravorio.yonetwork.HttpYOModel

internal suspend fun UserApiService.checkDeleteAccountInfoRequest():
        HttpYOModel<CancelAccountTipBean> = checkDestroyLimit()
