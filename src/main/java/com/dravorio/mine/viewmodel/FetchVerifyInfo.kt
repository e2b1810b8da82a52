/*
 * Requests verification info from the user API and returns the wrapped response with no handling
 * here.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.mine.http.bean.VerifyInfoBean
import com.dravorio.yonetwork.HttpYOModel

internal suspend fun  fetchVerifyInfo(apiService: UserApiService): HttpYOModel<VerifyInfoBean>{
    return apiService.getVerifyInfo()
}
