/*
 * Suspend extension that passes the push scene straight to checkSysMsg and returns its response
 * unchanged.
 */
package com.syrolio.home.viewmodel

import app.api.UserApiService
import com.dravorio.mine.http.bean.PopBean
import com.dravorio.yonetwork.HttpYOModel

internal suspend fun UserApiService.checkSysMsgRequest(
    pushScene: String
): HttpYOModel<PopBean> = checkSysMsg(pushScene)
