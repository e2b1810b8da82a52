/*
 * Wraps a fixed map of string parameters as a suspend call to UserApiService.destroyUser that
 * returns the HttpYOModel response.
 */
package com.dravorio.mine.viewmodel

import app.api.UserApiService
import com.dravorio.yonetwork.HttpYOModel

/**
 * 用户注销请求。
 */
internal class DestroyUserRequest(
    private val params: Map<String, String>
) : suspend (UserApiService) -> HttpYOModel<Any> {
    /**
     * The same params map is sent on every invocation of this instance.
     */
    override suspend fun invoke(api: UserApiService): HttpYOModel<Any> =
        api.destroyUser(params)
}
