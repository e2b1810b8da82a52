/*
 * Suspending call that passes the parameter map to the TeenInfo edit endpoint and returns the
 * typed response.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.mine.http.bean.TeenInfoBean
import com.dravorio.yonetwork.HttpYOModel

/**
 * 功能：编辑TeenInfo请求
 */
internal suspend fun editTeenInfoRequest(api: UserApiService, params: HashMap<String, String>): HttpYOModel<TeenInfoBean> {
    return api.editTeenInfo(params)
}
