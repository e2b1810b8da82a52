/*
 * Suspending call that sends the given parameter map to the greeting-deletion endpoint and returns
 * its response.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.yonetwork.HttpYOModel

/**
 * 功能：删除寄语请求
 */
internal suspend fun deleteGreetRequest(api: UserApiService, params: HashMap<String, String>): HttpYOModel<Any> {
    return api.deleteUserGreet(params)
}
