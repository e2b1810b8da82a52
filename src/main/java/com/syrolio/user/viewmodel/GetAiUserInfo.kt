/*
 * Suspending shortcut that fetches one AI profile for aiId through getAiInfo.
 */
package com.syrolio.user.viewmodel

import app.api2.UserHttpService
import com.dravorio.mine.http.bean.AiInfoDetailBean
import com.dravorio.yonetwork.HttpYOModel

suspend fun UserHttpService.getAiUserInfo(aiId:String): HttpYOModel<AiInfoDetailBean> =
    getAiInfo(aiId)
