/*
 * Suspending call that passes params unchanged to UserApiService.searchUser and returns its
 * wrapped PersonsBean list.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.yologinbase.bean.PersonsBean
import com.dravorio.yonetwork.HttpYOModel

/**
 * 搜索用户请求
 */
suspend fun searchUserRequest(apiClient: UserApiService, params: Map<String, String>): HttpYOModel<List<PersonsBean>> {
    return apiClient.searchUser(params)
}
